// Stands in for Forge's ShapedOreRecipe: its output and its 3x3 grid of ingredients, where an item
// becomes a stack and an ore name stays a name.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {

    private final ItemStack output;
    private final Object[] input = new Object[9];

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        this.output = result;
        int rows = 0;
        while (recipe[rows] instanceof String) {
            rows++;
        }
        Map<Character, Object> keys = new HashMap<>();
        for (int i = rows; i < recipe.length; i += 2) {
            Object ingredient = recipe[i + 1];
            keys.put((Character) recipe[i], ingredient instanceof Item ? new ItemStack((Item) ingredient) : ingredient);
        }
        for (int row = 0; row < rows; row++) {
            String shape = (String) recipe[row];
            for (int column = 0; column < shape.length(); column++) {
                input[row * 3 + column] = keys.get(shape.charAt(column));
            }
        }
    }

    @Override
    public ItemStack func_77571_b() {
        return output;
    }

    public Object[] getInput() {
        return input;
    }
}
