// Stands in for the game's MovingObjectPosition: what a trace hit.
package net.minecraft.util;

public class MovingObjectPosition {

    public MovingObjectType field_72313_a;

    public MovingObjectPosition(MovingObjectType type) {
        this.field_72313_a = type;
    }

    public enum MovingObjectType {
        MISS,
        BLOCK,
        ENTITY
    }
}
