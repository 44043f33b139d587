/*
 * Registers with Mod Menu, on the client only, for mod id "namepain", giving a factory that builds
 * the AutoConfig screen for Config with the passed-in screen as its parent.
 */
package lorbenia.namepain.config;

import io.github.prospector.modmenu.api.ModMenuApi;

import java.util.function.Function;

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigGUI implements ModMenuApi{
	
	@Override
	public String getModId(){
		return "namepain";
	}
	
	@Override
	public Function<class_437, ? extends class_437> getConfigScreenFactory() {
		return (screen) -> AutoConfig.getConfigScreen(Config.class, screen).get();
	}

}
