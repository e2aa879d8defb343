/*
 * Mod entry point: its constructor attaches the mod's deferred entity register to the mod event
 * bus, so the entity type can be created.
 */
package mod.antinull.net;

import mod.antinull.net.init.AntinullModEntities;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("antinull")
public class AntinullMod {

    public AntinullMod() {
        AntinullModEntities.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
