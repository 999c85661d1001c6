/*
 * Loads the class tconstruct.TConstruct ahead of the mod through the stub Launcher and checks what
 * the mod registers then. The checks cover both items, the creative tab's icon, the fall and
 * bounce path across both event buses, and one shaped ore recipe per item and variant. The tab
 * icon is read before loading so the test can compare it with the icon afterwards.
 */
package de.obnevio.slimebootsandsling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import de.obnevio.slimebootsandsling.item.ItemSlimeBoots;
import de.obnevio.slimebootsandsling.item.ItemSlimeSling;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import launcher.Launcher;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.BeforeClass;
import org.junit.Test;

public class SlimeBootsAndSlingTest {

    /**
     * Read before loading; the test expects the slimeball item here and the sling once loading is
     * done.
     */
    private static Item iconBeforeLoad;

    @BeforeClass
    public static void load() throws Exception {
        iconBeforeLoad = SlimeBootsAndSling.CREATIVE_TAB.func_78016_d();
        // Names are given in load order, so the tconstruct class's preInit and init each run
        // before this mod's.
        Launcher.load("tconstruct.TConstruct", SlimeBootsAndSling.class.getName());
    }

    @Test
    public void loadingRegistersTheItemsTheTabIconAndBothListenersThatBounceAFall() {
        Item boots = GameRegistry.findItem(SlimeBootsAndSling.MODID, "slime_boots");
        Item sling = GameRegistry.findItem(SlimeBootsAndSling.MODID, "slime_sling");
        assertSame(Items.field_151123_aH, iconBeforeLoad);
        assertTrue(boots instanceof ItemSlimeBoots && sling instanceof ItemSlimeSling);
        assertSame(sling, SlimeBootsAndSling.CREATIVE_TAB.func_78016_d());

        // A server player in green boots lands from 5: the Forge bus reaches the fall listener,
        // then that tick's player tick on the FML bus reaches the bounce handler.
        EntityPlayerMP player = new EntityPlayerMP(new World(false));
        player.func_70062_b(1, new ItemStack(boots));
        player.field_70181_x = -1.0D;
        player.field_70143_R = 5.0F;
        LivingFallEvent fall = new LivingFallEvent(player, 5.0F);
        // On a server the fall is canceled, and both distances, summed below, drop to zero.
        assertTrue(MinecraftForge.EVENT_BUS.post(fall));
        assertEquals(0.0F, fall.distance + player.field_70143_R, 0.0F);
        assertEquals(Collections.singletonList("mob.slime.big"), player.field_70170_p.sounds);
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        // The motion changes only after the END player tick, from -1.0 to 0.9.
        assertEquals(0.9D, player.field_70181_x, 1.0E-9D);
        assertEquals(1, player.field_71135_a.sent.size());
    }

    @Test
    public void initRegistersBootsAndSlingRecipesForEachVariant() {
        List<String> recipes = new ArrayList<>();
        for (IRecipe recipe : GameRegistry.recipes) {
            // Dropping the 1xitem. prefix leaves inputs such as slimeball@0; the cast holds only
            // if every recipe is a ShapedOreRecipe.
            recipes.add(recipe.func_77571_b() + " " + Arrays.toString(((ShapedOreRecipe) recipe).getInput()).replace("1xitem.", ""));
        }
        String[] slime = { "slimeball@0", "strangeFood@0", "slimeball" };
        String[] gel = { "slime.gel@1", "slime.gel@0", "slime.gel@2" };
        List<String> expected = new ArrayList<>();
        for (int meta = 0; meta < 3; meta++) {
            // Nine cells, three rows of three, with null for an empty cell; the boots put slime on
            // the outer top row and gel below it.
            expected.add("1xitem.slimebootsandsling.slime_boots@" + meta + " " + Arrays.asList(slime[meta], null, slime[meta], gel[meta], null, gel[meta], null, null, null));
        }
        for (int meta = 0; meta < 3; meta++) {
            expected.add("1xitem.slimebootsandsling.slime_sling@" + meta + " " + Arrays.asList("string@0", gel[meta], "string@0", slime[meta], null, slime[meta], null, slime[meta], null));
        }
        // List equality also fixes the order: boots variants 0 to 2, then sling variants 0 to 2.
        assertEquals(expected, recipes);
    }
}
