// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
    public final List<String> chat = new ArrayList<>(), actionBar = new ArrayList<>();

    public ServerPlayer(ServerLevel level) { super(null, level); }

    /**
     * Records the text instead of sending it to a client; the sprint setter below ignores its
     * argument.
     */
    public void m_5661_(Component message, boolean overlay) { (overlay ? actionBar : chat).add(message.getString()); }
    public void m_6858_(boolean sprinting) { }
}
