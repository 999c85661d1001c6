/*
 * Registers crafting recipes for the slime boots and slime sling, one of each per SlimeVariant,
 * using ingredients looked up from the TConstruct registry. registerRecipes finds the slime.gel
 * block's item and strangeFood, and if either is missing it logs a warning and stops. Otherwise it
 * passes each variant's slime ingredient and congealed gel stack to the two private helpers. Each
 * helper builds a ShapedOreRecipe whose output damage value is the variant's getMeta(), so the
 * three variants yield distinct stacks.
 */
package de.obnevio.slimebootsandsling.recipe;

import cpw.mods.fml.common.registry.GameRegistry;

import de.obnevio.slimebootsandsling.SlimeBootsAndSling;
import de.obnevio.slimebootsandsling.item.SlimeVariant;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.ShapedOreRecipe;

public final class TConstructIntegration {

    private static final String MODID_TCONSTRUCT = "TConstruct";

    private TConstructIntegration() {
    }

    /**
     * Must run after TConstruct has registered its content; before that, both lookups return null
     * and no recipe is added.
     */
    public static void registerRecipes() {
        final Item slimeGelItem = Item.func_150898_a(GameRegistry.findBlock(MODID_TCONSTRUCT, "slime.gel"));
        final Item strangeFood = GameRegistry.findItem(MODID_TCONSTRUCT, "strangeFood");
        // Both ingredients are checked before anything is added, so either every recipe is
        // registered or none is.
        if (slimeGelItem == null || strangeFood == null) {
            SlimeBootsAndSling.logger.warn("Skipping recipe registration because TConstruct ingredients were not found: slime.gel={}, strangeFood={}", slimeGelItem, strangeFood);
            return;
        }

        registerBootsRecipe(SlimeVariant.GREEN, new ItemStack(Items.field_151123_aH), new ItemStack(slimeGelItem, 1, SlimeVariant.GREEN.getCongealedMeta()));
        registerBootsRecipe(SlimeVariant.BLUE, new ItemStack(strangeFood, 1, 0), new ItemStack(slimeGelItem, 1, SlimeVariant.BLUE.getCongealedMeta()));
        // Purple takes the ore dictionary name rather than a stack, so ShapedOreRecipe accepts any
        // item registered as slimeball.
        registerBootsRecipe(SlimeVariant.PURPLE, "slimeball", new ItemStack(slimeGelItem, 1, SlimeVariant.PURPLE.getCongealedMeta()));

        registerSlingRecipe(SlimeVariant.GREEN, new ItemStack(Items.field_151123_aH), new ItemStack(slimeGelItem, 1, SlimeVariant.GREEN.getCongealedMeta()));
        registerSlingRecipe(SlimeVariant.BLUE, new ItemStack(strangeFood, 1, 0), new ItemStack(slimeGelItem, 1, SlimeVariant.BLUE.getCongealedMeta()));
        registerSlingRecipe(SlimeVariant.PURPLE, "slimeball", new ItemStack(slimeGelItem, 1, SlimeVariant.PURPLE.getCongealedMeta()));

        SlimeBootsAndSling.logger.info("Registered Slime Boots and Slime Sling recipes against TConstruct 1.7.10 ingredients.");
    }

    private static void registerBootsRecipe(final SlimeVariant variant, final Object slimeIngredient, final ItemStack congealedSlime) {
        // The pattern is two rows of three, with the slime ingredient in the top corners,
        // congealed slime in the bottom corners and the middle column empty, four items in all.
        GameRegistry.addRecipe(new ShapedOreRecipe(
                new ItemStack(SlimeBootsAndSling.slimeBoots, 1, variant.getMeta()),
                "A A",
                "B B",
                'A',
                slimeIngredient,
                'B',
                congealedSlime));
    }

    /**
     * Uses 2 string, 1 congealedSlime and 3 slimeIngredient. Here 'B' is the slime
     * ingredient, unlike in the boots recipe.
     */
    private static void registerSlingRecipe(final SlimeVariant variant, final Object slimeIngredient, final ItemStack congealedSlime) {
        // The three-row pattern fits only a 3x3 grid, and its first row is string, congealed
        // slime, string.
        GameRegistry.addRecipe(new ShapedOreRecipe(
                new ItemStack(SlimeBootsAndSling.slimeSling, 1, variant.getMeta()),
                "SCS",
                "B B",
                " B ",
                'S',
                Items.field_151007_F,
                'C',
                congealedSlime,
                'B',
                slimeIngredient));
    }
}
