/*
 * Checks that loading the mod registers the boss entity type with its attribute values, its first
 * AI goal and a renderer, reading each one back from the static registries that the stub events
 * fill.
 */
package mod.antinull.net;

import static org.junit.jupiter.api.Assertions.*;

import mod.antinull.net.client.renderer.AntinullRenderer;
import mod.antinull.net.entity.AntinullEntity;
import mod.antinull.net.init.AntinullModEntities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;

class AntinullModTest {

    @Test
    void startRegistersTheBossWithItsAttributesAndRenderer() throws Exception {
        // Before the mod is loaded, the registry entry must not resolve yet, so get has to throw
        // NullPointerException.
        assertThrows(NullPointerException.class, AntinullModEntities.ANTINULL::get);

        ModLoader.load(AntinullMod.class);

        EntityType<AntinullEntity> type = AntinullModEntities.ANTINULL.get();
        AntinullEntity boss = type.m_20615_(new MinecraftServer("world").level);
        assertEquals(300.0D, boss.attributes.values().get(Attributes.f_22276_));
        // The stub goal is a record, so equality compares the owner, speed 1.2 and the chase flag
        // rather than identity.
        assertEquals(new MeleeAttackGoal(boss, 1.2D, true), boss.f_21345_.goals.get(0));

        // PROVIDERS is a static map, so whatever the mod registered during load can still be read
        // here.
        EntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(type);
        AntinullRenderer renderer = (AntinullRenderer) provider.create(new EntityRendererProvider.Context());
        assertEquals("antinull:textures/entities/antinull.png", renderer.m_5478_(boss).toString());
    }
}
