// Stands in for the game's IRecipe.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {

    ItemStack func_77571_b();
}
