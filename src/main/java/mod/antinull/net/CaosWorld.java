/*
 * Builds an arena when the server's m_129910_().m_5462_() value equals WORLD_NAME. On server start
 * it sets five game rules, sets the time value and border, and lays a patterned four-layer floor
 * around spawn. It also fills a box above spawn and places a tagged start sign and six kit chests.
 * A level-tick handler keeps reapplying the time value and four of those rules. Right-clicking the
 * tagged sign spawns one AntinullEntity aimed at the clicking player and sets bossStarted, which
 * CaosFinal reads to begin its end countdown. All state is static and shared by the handlers;
 * onServerStarted clears it, and resetBossState clears only the boss flag.
 */
package mod.antinull.net;

import java.util.Map;
import java.util.Random;

import mod.antinull.net.entity.AntinullEntity;
import mod.antinull.net.init.AntinullModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "antinull", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CaosWorld {

    /**
     * Every handler and CaosFinal do nothing unless isCaosWorld matches this value.
     */
    public static final String WORLD_NAME = "CAOS";
    /**
     * Key stored as true in the sign's persistent data. onRightClickSign ignores any sign without
     * it, so ordinary signs in the same world keep their normal behaviour.
     */
    private static final String SIGN_TAG = "AntinullCAOSSign";
    /**
     * Unseeded and used only by getChaosGlass, so the glass picks differ between runs while the
     * floor pattern stays fixed.
     */
    private static final Random RANDOM = new Random();

    /**
     * Guards prepareWorld against a second build. onServerStarted clears it just before calling,
     * so each server start builds once.
     */
    private static boolean prepared = false;
    /**
     * True from a successful sign click until resetBossState or the next server start. It also
     * stops a second click from spawning another boss.
     */
    private static boolean bossStarted = false;
    /**
     * isCaosWorld checks the server, not the level, so every level of a CAOS server increments
     * this. It can therefore rise by more than one per server tick, which shortens the 10 and 40
     * tick cadences.
     */
    private static int worldTick = 0;



    private CaosWorld() {
    }

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        // Flags are cleared before the world check, so starting a non-CAOS world in the same
        // process does not inherit an earlier fight's state.
        prepared = false;
        bossStarted = false;
        worldTick = 0;

        ServerLevel level = event.getServer().m_129880_(Level.f_46428_);

        if (level == null) return;
        if (!isCaosWorld(level)) return;

        prepareWorld(level);
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.level instanceof ServerLevel level)) return;
        if (!isCaosWorld(level)) return;

        worldTick++;

        // Keep forcing night and the game rules in case they were changed.
        if (worldTick % 10 == 0) {
            level.m_8615_(18000L);
            level.m_46469_().m_46170_(GameRules.f_46140_)
                    .m_46246_(false, level.m_7654_());
        }

        // These three rules, together with the one above, are the four that prepareWorld sets to
        // false. f_46139_, which prepareWorld sets to true, is never reapplied.
        if (worldTick % 40 == 0) {
            level.m_46469_().m_46170_(GameRules.f_46134_)
                    .m_46246_(false, level.m_7654_());

            level.m_46469_().m_46170_(GameRules.f_46155_)
                    .m_46246_(false, level.m_7654_());

            level.m_46469_().m_46170_(GameRules.f_46150_)
                    .m_46246_(false, level.m_7654_());
        }
    }

    private static void prepareWorld(ServerLevel level) {
        if (prepared) return;
        prepared = true;

        BlockPos spawn = level.m_220360_();
        // Offsets run from -96 to 96, so the floor covers 193 by 193 columns, four layers deep:
        // 148,996 block placements in one call.
        int radius = 96;
        // One below spawn, so the top floor layer (y offset 0) sits directly under the spawn
        // block.
        int baseY = spawn.m_123342_() - 1;

        level.m_46469_().m_46170_(GameRules.f_46134_)
                .m_46246_(false, level.m_7654_());

        level.m_46469_().m_46170_(GameRules.f_46140_)
                .m_46246_(false, level.m_7654_());

        level.m_46469_().m_46170_(GameRules.f_46150_)
                .m_46246_(false, level.m_7654_());

        level.m_46469_().m_46170_(GameRules.f_46155_)
                .m_46246_(false, level.m_7654_());

        level.m_46469_().m_46170_(GameRules.f_46139_)
                .m_46246_(true, level.m_7654_());

        // The same value onLevelTick keeps reapplying every 10 counted ticks.
        level.m_8615_(18000L);
        level.m_8606_(0, 0, false, false);

        level.m_6857_().m_61949_(spawn.m_123341_() + 0.5, spawn.m_123343_() + 0.5);
        level.m_6857_().m_61917_(192.0D);

        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {

                for (int y = -3; y <= 0; y++) {
                    BlockPos pos = new BlockPos(
                            spawn.m_123341_() + x,
                            baseY + y,
                            spawn.m_123343_() + z
                    );

                    // getChaosBlock receives offsets rather than world coordinates, so the pattern
                    // is identical relative to any spawn point.
                    level.m_7731_(pos, getChaosBlock(x, y, z), 3);
                }

                // Places one block above the floor wherever |x + z| is a multiple of 23, giving
                // diagonal stripes. For example, (0, 0), (23, 0), (10, 13) and (-30, 7) all
                // qualify.
                if (Math.abs(x + z) % 23 == 0) {
                    BlockPos glassPos = new BlockPos(
                            spawn.m_123341_() + x,
                            baseY + 1,
                            spawn.m_123343_() + z
                    );

                    level.m_7731_(glassPos, getChaosGlass(), 3);
                }
            }
        }

        // The box spans spawn y+1 to y+8 over an 11 by 11 area. The stripe blocks at spawn y and
        // the chests, which lie outside ±5 on x or z, are not touched.
        int shelterRadius = 5;

        for (int x = -shelterRadius; x <= shelterRadius; x++) {
            for (int y = 1; y <= 8; y++) {
                for (int z = -shelterRadius; z <= shelterRadius; z++) {
                    level.m_7731_(
                            spawn.m_7918_(x, y, z),
                            Blocks.f_50016_.m_49966_(),
                            3
                    );
                }
            }
        }

        // The sign at offset (0, 1, 3) lies inside the box just filled, so it must be placed after
        // the fill or it would be overwritten.
        createStartSign(level, spawn.m_7918_(0, 1, 3));

        createKitArea(level, spawn);

        level.m_8733_(spawn, 0.0F);
    }

    /**
     * Maps |31x + 17z + 13y| mod 100 onto seven states with bands 0–16, 17–35, 36–55, 56–74,
     * 75–82, 83–90 and 91–99. For example, (1, 0, 0) gives 31, which picks f_50497_; the origin
     * gives 0, which picks f_50505_. The inputs stay small enough that the sum cannot overflow.
     */
    private static BlockState getChaosBlock(int x, int y, int z) {
        int value = Math.abs((x * 31) + (z * 17) + (y * 13)) % 100;

        if (value < 17) return Blocks.f_50505_.m_49966_();
        if (value < 36) return Blocks.f_50497_.m_49966_();
        if (value < 56) return Blocks.f_50498_.m_49966_();
        if (value < 75) return Blocks.f_50542_.m_49966_();
        if (value < 83) return Blocks.f_50302_.m_49966_();
        if (value < 91) return Blocks.f_50294_.m_49966_();

        return Blocks.f_50287_.m_49966_();
    }

    /**
     * Each of the three states has a one-in-three chance per call.
     */
    private static BlockState getChaosGlass() {
        int value = RANDOM.nextInt(3);

        if (value == 0) return Blocks.f_50215_.m_49966_();
        if (value == 1) return Blocks.f_50207_.m_49966_();

        return Blocks.f_50147_.m_49966_();
    }

    private static void createStartSign(ServerLevel level, BlockPos pos) {
        level.m_7731_(pos, Blocks.f_50095_.m_49966_(), 3);

        BlockEntity entity = level.m_7702_(pos);

        if (entity instanceof SignBlockEntity sign) {
            sign.getPersistentData().m_128379_(SIGN_TAG, true);

            SignText text = sign.m_277157_(true);
            text = text.m_276913_(0, Component.m_237113_("Right click"));
            text = text.m_276913_(1, Component.m_237113_("for help ;)"));
            text = text.m_276913_(2, Component.m_237113_(""));
            text = text.m_276913_(3, Component.m_237113_(""));

            sign.m_276956_(text, true);
            sign.m_6596_();

            // Passes the same current state as both old and new after the text change.
            level.m_7260_(pos, level.m_8055_(pos), level.m_8055_(pos), 3);
        }
    }

    @SubscribeEvent
    public static void onRightClickSign(PlayerInteractEvent.RightClickBlock event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!isCaosWorld(level)) return;
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        BlockEntity entity = level.m_7702_(event.getPos());
        if (!(entity instanceof SignBlockEntity sign)) return;

        CompoundTag data = sign.getPersistentData();

        if (!data.m_128471_(SIGN_TAG)) return;

        // Any click on a tagged sign is cancelled with CONSUME, even after the fight has begun, so
        // the sign's default interaction never runs.
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.CONSUME);

        // The flag is set before spawning so a repeat click cannot start a second fight; the null
        // path below undoes it.
        if (bossStarted) return;
        bossStarted = true;

        // The clicked sign position goes to m_7471_ before the boss is created.
        level.m_7471_(event.getPos(), false);

        level.m_8767_(
                ParticleTypes.f_123789_,
                player.m_20185_(),
                player.m_20186_() + 1.0D,
                player.m_20189_(),
                120,
                0.8D,
                1.0D,
                0.8D,
                0.25D
        );

        level.m_8767_(
                ParticleTypes.f_123810_,
                player.m_20185_(),
                player.m_20186_() + 1.0D,
                player.m_20189_(),
                40,
                0.5D,
                0.8D,
                0.5D,
                0.12D
        );

        // If m_20615_ returns null, the flag is cleared and createStartSign rebuilds the tagged
        // sign at the same position so another click can retry.
        AntinullEntity boss = AntinullModEntities.ANTINULL.get().m_20615_(level);

        // Put the sign back so the fight can be started again.
        if (boss == null) {
            bossStarted = false;
            createStartSign(level, event.getPos());
            return;
        }

        // Positions the boss 3 blocks above the player, passing the player's m_146908_ value and 0
        // as the last argument.
        boss.m_7678_(
                player.m_20185_(),
                player.m_20186_() + 3.0D,
                player.m_20189_(),
                player.m_146908_(),
                0.0F
        );

        boss.m_6710_(player);

        level.m_7967_(boss);

        level.m_8767_(
                ParticleTypes.f_123789_,
                boss.m_20185_(),
                boss.m_20186_(),
                boss.m_20189_(),
                180,
                0.9D,
                1.2D,
                0.9D,
                0.35D
        );

        level.m_8767_(
                ParticleTypes.f_123746_,
                boss.m_20185_(),
                boss.m_20186_() + 1.0D,
                boss.m_20189_(),
                60,
                0.5D,
                0.8D,
                0.5D,
                0.08D
        );

        player.m_5661_(Component.m_237113_("..."), false);
        player.m_5661_(Component.m_237113_("It heard you."), false);
    }

    /**
     * Six positions one block above spawn form a ring around the filled box. Each is paired by
     * index with a name, and the index becomes the kit number, so index 5 ("CAOS // FINAL") falls
     * to the default branch.
     */
    private static void createKitArea(ServerLevel level, BlockPos spawn) {
        BlockPos[] positions = new BlockPos[]{
                spawn.m_7918_(7, 1, 0),
                spawn.m_7918_(4, 1, 6),
                spawn.m_7918_(-4, 1, 6),
                spawn.m_7918_(-7, 1, 0),
                spawn.m_7918_(-4, 1, -6),
                spawn.m_7918_(4, 1, -6)
        };

        String[] names = new String[]{
                "CAOS // TANK",
                "CAOS // SURVIVAL",
                "CAOS // RESIST",
                "CAOS // HEAL",
                "CAOS // VOID",
                "CAOS // FINAL"
        };

        for (int i = 0; i < positions.length; i++) {
            createKitChest(level, positions[i], names[i], i);
        }
    }

    /**
     * Slots 0–3 always get the same four enchanted items. Slots 9 and up depend on kit: kits 2, 3
     * and 4 fill three slots, and the others fill four. If the placed block has no
     * ChestBlockEntity, the method returns without filling anything.
     */
    private static void createKitChest(ServerLevel level, BlockPos pos, String name, int kit) {
        level.m_7731_(pos, Blocks.f_50087_.m_49966_(), 3);

        BlockEntity entity = level.m_7702_(pos);

        if (!(entity instanceof ChestBlockEntity chest)) return;

        chest.m_58638_(Component.m_237113_(name));

        put(chest, 0, enchantedArmor(Items.f_42480_));
        put(chest, 1, enchantedArmor(Items.f_42481_));
        put(chest, 2, enchantedArmor(Items.f_42482_));
        put(chest, 3, enchantedArmor(Items.f_42483_));

        switch (kit) {
            case 0 -> {
                put(chest, 9, new ItemStack(Items.f_42436_, 16));
                put(chest, 10, new ItemStack(Items.f_42747_, 3));
                put(chest, 11, new ItemStack(Items.f_42740_));
                put(chest, 12, new ItemStack(Items.f_42580_, 64));
            }

            case 1 -> {
                put(chest, 9, new ItemStack(Items.f_42580_, 64));
                put(chest, 10, new ItemStack(Items.f_42677_, 64));
                put(chest, 11, new ItemStack(Items.f_42436_, 32));
                put(chest, 12, new ItemStack(Items.f_42455_, 4));
            }

            case 2 -> {
                put(chest, 9, new ItemStack(Items.f_42747_, 5));
                put(chest, 10, new ItemStack(Items.f_42740_));
                put(chest, 11, new ItemStack(Items.f_42436_, 32));
            }

            case 3 -> {
                put(chest, 9, new ItemStack(Items.f_42437_, 4));
                put(chest, 10, new ItemStack(Items.f_42436_, 32));
                put(chest, 11, new ItemStack(Items.f_42455_, 8));
            }

            case 4 -> {
                put(chest, 9, new ItemStack(Items.f_42584_, 32));
                put(chest, 10, new ItemStack(Items.f_41999_, 64));
                put(chest, 11, new ItemStack(Items.f_42754_, 64));
            }

            default -> {
                put(chest, 9, new ItemStack(Items.f_42437_, 8));
                put(chest, 10, new ItemStack(Items.f_42747_, 8));
                put(chest, 11, new ItemStack(Items.f_42455_, 8));
                put(chest, 12, new ItemStack(Items.f_42436_, 64));
            }
        }

        chest.m_6596_();
    }

    /**
     * Silently skips a null chest, a null or empty stack, and any slot outside 0 to m_6643_() - 1.
     * Otherwise it stores the result of m_41777_ on the stack.
     */
    private static void put(ChestBlockEntity chest, int slot, ItemStack stack) {
        if (chest == null) return;
        if (stack == null) return;
        if (stack.m_41619_()) return;
        if (slot < 0 || slot >= chest.m_6643_()) return;

        chest.m_6836_(slot, stack.m_41777_());
    }

    /**
     * Builds a fresh single stack and applies three enchantments at levels 4, 3 and 1. Map.of
     * throws IllegalArgumentException if two of the keys are equal.
     */
    private static ItemStack enchantedArmor(Item item) {
        ItemStack stack = new ItemStack(item);

        EnchantmentHelper.m_44865_(
                Map.of(
                        Enchantments.f_44965_, 4,
                        Enchantments.f_44986_, 3,
                        Enchantments.f_44962_, 1
                ),
                stack
        );

        return stack;
    }

    /**
     * Returns false for a null level or a null server. The answer depends only on the server, so
     * every level of a matching server returns true.
     */
    public static boolean isCaosWorld(ServerLevel level) {
        if (level == null) return false;
        if (level.m_7654_() == null) return false;

        return WORLD_NAME.equals(level.m_7654_().m_129910_().m_5462_());
    }

    public static boolean isBossStarted() {
        return bossStarted;
    }

    /**
     * Clears only bossStarted. prepared and worldTick are left as they are, and CaosFinal's own
     * countdown flags are not affected.
     */
    public static void resetBossState() {
        bossStarted = false;
    }
}
