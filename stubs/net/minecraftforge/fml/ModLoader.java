// Stand-in for Forge's mod loading, on the client: what Forge does for a mod as the game starts.
package net.minecraftforge.fml;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class ModLoader {
    public static void load(Class<?> mod, Class<?>... subscribers) throws ReflectiveOperationException {
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> subscriber : subscribers) {
            boolean onModBus = subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD;
            (onModBus ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        mod.getConstructor().newInstance();
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
    }
}
