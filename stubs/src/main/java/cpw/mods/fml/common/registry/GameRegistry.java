// Stands in for FML's GameRegistry: files items and blocks under the id of the mod whose handlers
// run, and keeps the recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;

public class GameRegistry {

    /** The id of the mod whose handlers run; the launcher sets it. */
    public static String activeModId;
    public static final List<IRecipe> recipes = new ArrayList<>();

    private static final Map<String, Item> ITEMS = new HashMap<>();
    private static final Map<String, Block> BLOCKS = new HashMap<>();

    public static void registerItem(Item item, String name) {
        ITEMS.put(activeModId + ":" + name, item);
    }

    public static Block registerBlock(Block block, String name) {
        BLOCKS.put(activeModId + ":" + name, block);
        block.item = new Item().func_77655_b(name);
        registerItem(block.item, name);
        return block;
    }

    public static Item findItem(String modId, String name) {
        return ITEMS.get(modId + ":" + name);
    }

    public static Block findBlock(String modId, String name) {
        return BLOCKS.get(modId + ":" + name);
    }

    public static void addRecipe(IRecipe recipe) {
        recipes.add(recipe);
    }
}
