// Stands in for the game's S12PacketEntityVelocity: an entity's motion at the moment it was made.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class S12PacketEntityVelocity extends Packet {

    public final double motionX;
    public final double motionY;
    public final double motionZ;

    public S12PacketEntityVelocity(Entity entity) {
        this.motionX = entity.field_70159_w;
        this.motionY = entity.field_70181_x;
        this.motionZ = entity.field_70179_y;
    }

    @Override
    public String toString() {
        return String.format("velocity (%.3f, %.3f, %.3f)", motionX, motionY, motionZ);
    }
}
