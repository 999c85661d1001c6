// Stands in for the game's ItemArmor; ArmorMaterial is a class here, so EnumHelper can add one.
package net.minecraft.item;

public class ItemArmor extends Item {

    public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
    }

    public static class ArmorMaterial {
    }
}
