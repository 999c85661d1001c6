// Stands in for the game's item TextureMap: refuses an icon whose PNG is not on the classpath.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureMap implements IIconRegister {

    @Override
    public IIcon func_94245_a(final String name) {
        int colon = name.indexOf(':');
        String path = "/assets/" + (colon < 0 ? "minecraft" : name.substring(0, colon)) + "/textures/items/" + name.substring(colon + 1) + ".png";
        if (TextureMap.class.getResource(path) == null) {
            throw new IllegalArgumentException("No texture at " + path);
        }
        return () -> name;
    }
}
