// Stands in for the game's ItemArmor; ArmorMaterial is a class here, so EnumHelper can add one.
package net.minecraft.item;

public class ItemArmor extends Item {

    public final int field_77881_a;

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
        this.field_77881_a = armorType;
    }

    public static class ArmorMaterial {
    }
}
