// Stand-in for Forge's mod loading, on the client.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ModLoader {
    public static void load(Class<?> mod) throws Exception {
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(mod.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> classes;
        try (var files = Files.walk(root.resolve(mod.getPackageName().replace('.', '/')))) {
            classes = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : classes) {
            String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
            Mod.EventBusSubscriber subscriber = Class.forName(name, false, mod.getClassLoader()).getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(name));
        }
        mod.getConstructor().newInstance();
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
