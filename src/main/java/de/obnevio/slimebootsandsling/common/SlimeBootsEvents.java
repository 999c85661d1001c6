/*
 * Turns falls of living entities wearing the slime boots into bounces. A long fall while not
 * sneaking clears the fall distance and computes an upward speed. Players hand that speed to
 * SlimeBounceHandler, while other entities get it set directly. The client applies motion, and the
 * server cancels the event and plays the sound, so both sides must receive the event.
 */
package de.obnevio.slimebootsandsling.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import de.obnevio.slimebootsandsling.SlimeBootsAndSling;
import de.obnevio.slimebootsandsling.util.SlimeBounceHandler;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingFallEvent;

public class SlimeBootsEvents {

    @SubscribeEvent
    public void onLivingFall(LivingFallEvent event) {
        EntityLivingBase entity = event.entityLiving;
        if (entity == null) {
            return;
        }

        // Only the item in equipment slot 1 is checked; any other item or an empty slot leaves the
        // fall untouched.
        ItemStack boots = entity.func_71124_b(1);
        if (boots == null || boots.func_77973_b() != SlimeBootsAndSling.slimeBoots) {
            return;
        }

        // The same event fires on both sides, and each side does a different share of the work
        // below.
        boolean isClient = entity.field_70170_p.field_72995_K;
        // A bounce needs a fall longer than 2.0 while not sneaking; every other case falls
        // through to the scaling below.
        if (!entity.func_70093_af() && event.distance > 2.0F) {
            event.distance = 0.0F;
            entity.field_70143_R = 0.0F;

            // Falling speed is negative, hence abs: a speed of -1.5 gives 1.35, while -0.4 gives
            // 0.36 and is lifted to the 0.6 floor.
            double bounce = Math.max(0.6D, Math.abs(entity.field_70181_x) * 0.9D);
            if (isClient) {
                entity.field_70181_x = bounce;
                entity.field_70122_E = false;
                entity.field_70160_al = true;
                // Dividing by 0.95 raises horizontal speed about 5%, e.g. 0.19 becomes 0.2.
                double friction = 0.9500000000000001D;
                entity.field_70159_w /= friction;
                entity.field_70179_y /= friction;
            } else {
                // Cancelling on the server skips fall damage entirely; the client never cancels.
                event.setCanceled(true);
            }

            if (entity instanceof EntityPlayer) {
                SlimeBounceHandler.addBounceHandler((EntityPlayer) entity, bounce);
            } else {
                entity.field_70181_x = bounce;
                entity.field_70122_E = false;
                entity.field_70160_al = true;
            }

            if (!isClient) {
                entity.field_70170_p.func_72956_a(entity, "mob.slime.big", 0.85F, 1.0F);
            }
            return;
        }

        // While sneaking the fall is kept but scaled to a fifth on the server, e.g. 10
        // becomes 2.
        if (!isClient && entity.func_70093_af()) {
            // Only the server scales; a non-sneaking fall of 2.0 or less also arrives here and
            // keeps its full distance.
            event.distance *= 0.2F;
        }
    }
}
