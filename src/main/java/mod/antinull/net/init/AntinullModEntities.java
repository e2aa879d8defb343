/*
 * Declares the mod's single entity type in a deferred register and supplies its attributes when
 * the mod bus fires the attribute-creation event. REGISTRY has to be attached to the mod bus,
 * which AntinullMod's constructor does, before ANTINULL.get() can return the type.
 */
package mod.antinull.net.init;

import mod.antinull.net.entity.AntinullEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "antinull", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AntinullModEntities {

    public static final DeferredRegister<EntityType<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "antinull");

    /**
     * The supplier runs only when the register is attached. It builds a monster-category type
     * sized 0.6 by 1.8 under the id "antinull".
     */
    public static final RegistryObject<EntityType<AntinullEntity>> ANTINULL = REGISTRY.register("antinull",
            () -> EntityType.Builder.<AntinullEntity>m_20704_(AntinullEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.6F, 1.8F)
                    .m_20712_("antinull"));

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // ANTINULL.get() needs the register to be attached first. Without this event the entity
        // has no attributes, and it cannot be constructed.
        event.put(ANTINULL.get(), AntinullEntity.createAttributes().m_22265_());
    }
}
