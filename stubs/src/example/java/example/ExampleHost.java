// Stand-in host's start: loads the mod through the stand-in loader and prints what it registered (or runs data mode).
package example;

import java.nio.file.Path;
import java.util.List;

import com.mirazo.robertsbuildingpack.RobertsBuildingPackMod;

import net.minecraftforge.fml.LoadedMod;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
    public static void main(String[] args) {
        if (args.length >= 2 && args[0].equals("data")) {
            List<Path> written = ModLoader.runData(RobertsBuildingPackMod.class, Path.of(args[1]));
            written.forEach(p -> System.out.println("wrote " + p));
            System.out.println("files written: " + written.size());
            return;
        }
        LoadedMod mod = ModLoader.load(RobertsBuildingPackMod.class);
        System.out.println("mod: " + mod.getModId());
        System.out.println("blocks: " + mod.getRegistered(ForgeRegistries.BLOCKS).size());
        System.out.println("items: " + mod.getRegistered(ForgeRegistries.ITEMS).size());
        System.out.println("block entity types: " + mod.getRegistered(ForgeRegistries.BLOCK_ENTITY_TYPES).size());
        System.out.println("menus: " + mod.getRegistered(ForgeRegistries.MENU_TYPES).size());
        System.out.println("creative tabs: " + mod.getRegistered(ForgeRegistries.CREATIVE_MODE_TABS).size());
        System.out.println("recipes: " + mod.getRecipeManager().m_44051_().size());
        System.out.println("geometry loaders: " + mod.getGeometryLoadersEvent().getLoaders().keySet());
        mod.getJei().getCategories().forEach(c -> System.out.println("JEI category: " + c.getRecipeType().getUid()));
    }
}
