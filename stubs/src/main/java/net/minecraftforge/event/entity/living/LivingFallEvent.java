// Stands in for Forge's LivingFallEvent.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;

/**
 * Extends Event directly, not Forge's LivingEvent, so no entity field.
 */
public class LivingFallEvent extends Event {

    public final EntityLivingBase entityLiving;
    public float distance;

    public LivingFallEvent(EntityLivingBase entity, float distance) {
        this.entityLiving = entity;
        this.distance = distance;
    }
}
