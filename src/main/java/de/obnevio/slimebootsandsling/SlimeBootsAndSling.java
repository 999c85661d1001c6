/*
 * Registers the two slime items and the two event listeners during pre-init, then calls the recipe
 * setup during init. The static item fields are filled in pre-init and read later by the fall
 * listener, the creative tab and the item classes. Because the tab is built when the class loads,
 * it must cope with the sling not yet existing.
 */
package de.obnevio.slimebootsandsling;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import de.obnevio.slimebootsandsling.common.SlimeBootsEvents;
import de.obnevio.slimebootsandsling.item.ItemSlimeBoots;
import de.obnevio.slimebootsandsling.item.ItemSlimeSling;
import de.obnevio.slimebootsandsling.recipe.TConstructIntegration;
import de.obnevio.slimebootsandsling.util.SlimeBounceHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.Logger;

/**
 * "required-after" makes the loader start this mod only after TConstruct, and it refuses to run
 * when TConstruct is absent.
 */
@Mod(modid = SlimeBootsAndSling.MODID, name = SlimeBootsAndSling.NAME, version = SlimeBootsAndSling.VERSION, dependencies = "required-after:TConstruct")
public class SlimeBootsAndSling {

    public static final String MODID = "slimebootsandsling";
    public static final String NAME = "Slime Boots and Sling";
    public static final String VERSION = "1.0.0";

    /**
     * The tab is created during static initialization, before preInit assigns slimeSling, so its
     * icon getter checks for null and shows the stock item until then.
     */
    public static final CreativeTabs CREATIVE_TAB = new CreativeTabs(MODID) {
        @Override
        public Item func_78016_d() {
            return slimeSling != null ? slimeSling : Items.field_151123_aH;
        }
    };

    public static Logger logger;
    /**
     * Both fields stay null until preInit runs; SlimeBootsEvents compares worn items against
     * slimeBoots by identity.
     */
    public static ItemSlimeBoots slimeBoots;
    public static ItemSlimeSling slimeSling;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        slimeBoots = new ItemSlimeBoots();
        slimeSling = new ItemSlimeSling();

        GameRegistry.registerItem(slimeBoots, "slime_boots");
        GameRegistry.registerItem(slimeSling, "slime_sling");

        // The fall listener goes on the Forge bus, while the shared SlimeBounceHandler singleton
        // goes on the FML bus; the listener and the sling both feed that singleton.
        MinecraftForge.EVENT_BUS.register(new SlimeBootsEvents());
        FMLCommonHandler.instance().bus().register(SlimeBounceHandler.INSTANCE);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Runs in init, so slimeBoots and slimeSling are already set when the recipes are built.
        TConstructIntegration.registerRecipes();
    }
}
