// Stands in for the TConstruct mod: registers the congealed slime block (metas 0 to 2) and the
// strange food item that the recipes look up.
package tconstruct;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

@Mod(modid = "TConstruct")
public class TConstruct {

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        GameRegistry.registerBlock(new Block(), "slime.gel");
        GameRegistry.registerItem(new Item().func_77655_b("strangeFood"), "strangeFood");
    }
}
