/*
 * Tracks bounced players: it applies a requested upward push, then boosts their horizontal motion
 * while airborne until they settle. addBounceHandler stores a bounce strength and the current tick
 * in a per-player BounceData held by the singleton INSTANCE. onPlayerTick, an event subscriber,
 * reads that entry at the end of each player tick. The push fires only when the request and the
 * handler fall on the same tick. The entry is dropped when the player leaves its world or stays
 * grounded for several ticks.
 */
package de.obnevio.slimebootsandsling.util;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.IdentityHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraftforge.common.util.FakePlayer;

public class SlimeBounceHandler {

    public static final SlimeBounceHandler INSTANCE = new SlimeBounceHandler();

    /**
     * Keyed by object identity, so a respawned player gets a new entry, and the old one is cleared
     * only by the removal check in onPlayerTick.
     */
    private final IdentityHashMap<EntityPlayer, BounceData> bouncingPlayers = new IdentityHashMap<>();

    private SlimeBounceHandler() {
    }

    public static void addBounceHandler(final EntityPlayer player) {
        // A zero bounce tracks the player for the airborne boost without any upward push, because
        // the push requires a positive value.
        addBounceHandler(player, 0.0D);
    }

    public static void addBounceHandler(final EntityPlayer player, final double bounce) {
        if (player == null || player instanceof FakePlayer) {
            return;
        }

        BounceData data = INSTANCE.bouncingPlayers.get(player);
        if (data == null) {
            data = new BounceData(player);
            INSTANCE.bouncingPlayers.put(player, data);
        }

        // A repeat call overwrites the pending bounce and tick instead of adding to them.
        data.bounce = bounce;
        data.bounceTick = player.field_70173_aa;
    }

    @SubscribeEvent
    public void onPlayerTick(final TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Drop players that left their world (logged out, or replaced on respawn) before they landed
        bouncingPlayers.keySet().removeIf(tracked -> tracked.field_70128_L);

        final EntityPlayer player = event.player;
        final BounceData data = bouncingPlayers.get(player);
        if (data == null) {
            return;
        }

        // Apply the pending bounce in the same tick it was requested
        if (player.field_70173_aa == data.bounceTick && data.bounce > 0.0D) {
            player.field_70181_x = data.bounce;
            player.field_70143_R = 0.0F;
            player.field_70122_E = false;
            player.field_70160_al = true;
            player.field_70133_I = true;
            // Only on the server, a velocity packet sends the new motion to that player's client.
            if (!player.field_70170_p.field_72995_K && player instanceof EntityPlayerMP) {
                ((EntityPlayerMP) player).field_71135_a.func_147359_a(new S12PacketEntityVelocity(player));
            }
            data.bounceTick = 0;
            data.bounce = 0.0D;
        }

        // Undo air friction on horizontal motion while airborne
        if (!player.field_70122_E && (data.lastMovX != player.field_70159_w || data.lastMovZ != player.field_70179_y)) {
            // Dividing by 0.935 enlarges the motion on each adjusted tick; for example, 0.5
            // becomes about 0.5348.
            final double friction = 0.935D;
            player.field_70159_w /= friction;
            player.field_70179_y /= friction;
            player.field_70160_al = true;
            data.lastMovX = player.field_70159_w;
            data.lastMovZ = player.field_70179_y;
        }

        // Stop tracking once the player has stayed on the ground for a few ticks
        if (data.wasInAir && player.field_70122_E) {
            // Zero means no grounded streak has started yet; for example, landing at tick 100 sets
            // the start, and at tick 106 the gap of 6 exceeds 5, so the entry is removed.
            if (data.cleanupStartTick == 0) {
                data.cleanupStartTick = player.field_70173_aa;
            } else if (player.field_70173_aa - data.cleanupStartTick > 5) {
                bouncingPlayers.remove(player);
            }
        } else {
            data.cleanupStartTick = 0;
            // The first tracked tick always lands here and sets wasInAir, so a player who never
            // leaves the ground is still removed a few ticks later.
            data.wasInAir = true;
        }
    }

    private static final class BounceData {

        private final EntityPlayer player;
        private int cleanupStartTick;
        private boolean wasInAir;
        private double bounce;
        private int bounceTick;
        private double lastMovX;
        private double lastMovZ;

        private BounceData(final EntityPlayer player) {
            this.player = player;
            this.cleanupStartTick = 0;
            this.wasInAir = false;
            this.bounce = 0.0D;
            this.bounceTick = 0;
            this.lastMovX = player.field_70159_w;
            this.lastMovZ = player.field_70179_y;
        }
    }
}
