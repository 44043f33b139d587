/*
 * Holds the mod's settings as a class marked for the AutoConfig library under the name "namepain",
 * which the mixins read as NamePain.config. It has boolean flags, a visible range, four RGBA
 * colour pairs for name text and plate, and a nested pair of date-based toggles. After each load,
 * validatePostLoad pulls out-of-range numbers back in, so readers can expect visibleRange in 0..64
 * and every colour channel in 0..255. Two static helpers test the current month and day against
 * February 14 and April 1.
 */
package lorbenia.namepain.config;

import java.time.MonthDay;

import me.sargunvohra.mcmods.autoconfig1u.ConfigData;
import me.sargunvohra.mcmods.autoconfig1u.annotation.ConfigEntry;

@me.sargunvohra.mcmods.autoconfig1u.annotation.Config(name = "namepain")
public class Config implements ConfigData {
	
	@ConfigEntry.Gui.Tooltip(count=4) public boolean applyToPlayers = true;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean playersAlwaysNamed = true;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean seeYourName = false;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean applyToMobs = true;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean seeInjuredNames = false;
	@ConfigEntry.Gui.Tooltip(count=5) public boolean injuredAlwaysNamed = false;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean tamesAlwaysNamed = true;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean villagersAlwaysNamed = true;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean golemsAlwaysNamed = true;
	@ConfigEntry.Gui.Tooltip(count=5) public boolean applyToScores = false;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean stripFormat = false;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean seeFrameNames = true;
	@ConfigEntry.Gui.Tooltip(count=4) public boolean namesWithoutHUD = false;
	/**
	 * The annotation caps the GUI slider at 64, but a hand-edited file can hold any int, so
	 * validatePostLoad enforces the range again; count=9 gives the tooltip nine lines.
	 */
	@ConfigEntry.Gui.Tooltip(count=9) @ConfigEntry.BoundedDiscrete(max=64)
	public int visibleRange = 64;

	/**
	 * A plain mutable colour holder whose channels are ints, not bytes, so nothing in the type
	 * keeps them in 0..255; the annotations bound only the GUI, and validatePostLoad bounds loaded
	 * values.
	 */
	public static class RGBA{
		// color channels, A is alpha
		@ConfigEntry.BoundedDiscrete(max=255) public int R;
		@ConfigEntry.BoundedDiscrete(max=255) public int G;
		@ConfigEntry.BoundedDiscrete(max=255) public int B;
		@ConfigEntry.Gui.Tooltip @ConfigEntry.BoundedDiscrete(max=255) public int A;
		
		RGBA(int r, int g, int b, int a){
			R = r;
			G = g;
			B = b;
			A = a;
		}
	}
	
	/**
	 * Each pair gives the two ends of a colour range: nameMax defaults to opaque white
	 * (255,255,255,255), nameMin to opaque red, plateMax to black and plateMin to red 192, both
	 * plates with alpha 63.
	 */
	@ConfigEntry.Gui.Tooltip @ConfigEntry.Gui.CollapsibleObject public RGBA nameMax = new RGBA(255, 255, 255, 255);
	@ConfigEntry.Gui.Tooltip @ConfigEntry.Gui.CollapsibleObject public RGBA nameMin = new RGBA(255, 0, 0, 255);
	@ConfigEntry.Gui.Tooltip @ConfigEntry.Gui.CollapsibleObject public RGBA plateMax = new RGBA(0, 0, 0, 63);
	@ConfigEntry.Gui.Tooltip @ConfigEntry.Gui.CollapsibleObject public RGBA plateMin = new RGBA(192, 0, 0, 63);
	
	public static class Secret{
		@ConfigEntry.Gui.Tooltip(count=2) public boolean doValentines;
		@ConfigEntry.Gui.Tooltip(count=2) public boolean doAprilFools;
		
		Secret(boolean valentines, boolean aprilfools){
			doValentines = valentines;
			doAprilFools = aprilfools;
		}
	}
	
	/**
	 * Both toggles default to on and show as one collapsible group in the GUI.
	 */
	@ConfigEntry.Gui.CollapsibleObject public Secret secret = new Secret(true, true);
	
	

	/**
	 * Runs after the file is read and never throws; it rewrites bad values in place instead. A
	 * value above its bound is clamped to the bound, but a negative value is set to a fixed
	 * per-field value rather than 0: visibleRange -3 becomes 64, nameMax.R -1 becomes 255, and
	 * plateMax.G -1 becomes 0.
	 */
	@Override
	public void validatePostLoad() throws ValidationException {
		if(this.visibleRange > 64) this.visibleRange = 64;
		else if(this.visibleRange < 0) this.visibleRange = 64;
		
		if(this.nameMax.R > 255) this.nameMax.R = 255;
		else if(this.nameMax.R < 0) this.nameMax.R = 255;
		
		if(this.nameMax.G > 255) this.nameMax.G = 255;
		else if(this.nameMax.G < 0) this.nameMax.G = 255;
		
		if(this.nameMax.B > 255) this.nameMax.B = 255;
		else if(this.nameMax.B < 0) this.nameMax.B = 255;
		
		if(this.nameMax.A > 255) this.nameMax.A = 255;
		else if(this.nameMax.A < 0) this.nameMax.A = 255;
		
		//nameMin
		if(this.nameMin.R > 255) this.nameMin.R = 255;
		else if(this.nameMin.R < 0) this.nameMin.R = 255;
		
		if(this.nameMin.G > 255) this.nameMin.G = 255;
		else if(this.nameMin.G < 0) this.nameMin.G = 0;
		
		if(this.nameMin.B > 255) this.nameMin.B = 255;
		else if(this.nameMin.B < 0) this.nameMin.B = 0;
		
		if(this.nameMin.A > 255) this.nameMin.A = 255;
		else if(this.nameMin.A < 0) this.nameMin.A = 255;
		
		//plateMax
		if(this.plateMax.R > 255) this.plateMax.R = 255;
		else if(this.plateMax.R < 0) this.plateMax.R = 0;
		
		if(this.plateMax.G > 255) this.plateMax.G = 255;
		else if(this.plateMax.G < 0) this.plateMax.G = 0;
		
		if(this.plateMax.B > 255) this.plateMax.B = 255;
		else if(this.plateMax.B < 0) this.plateMax.B = 0;
		
		if(this.plateMax.A > 255) this.plateMax.A = 255;
		else if(this.plateMax.A < 0) this.plateMax.A = 64;
		
		//plateMin
		if(this.plateMin.R > 255) this.plateMin.R = 255;
		else if(this.plateMin.R < 0) this.plateMin.R = 192;
		
		if(this.plateMin.G > 255) this.plateMin.G = 255;
		else if(this.plateMin.G < 0) this.plateMin.G = 0;
		
		if(this.plateMin.B > 255) this.plateMin.B = 255;
		else if(this.plateMin.B < 0) this.plateMin.B = 0;
		
		if(this.plateMin.A > 255) this.plateMin.A = 255;
		else if(this.plateMin.A < 0) this.plateMin.A = 64;
	}

	/**
	 * True only when the current date in the system default time zone is February 14, in any year.
	 */
	public static boolean isValentines(){
		return MonthDay.now().getMonthValue() == 2 && MonthDay.now().getDayOfMonth() == 14;
	}

	/**
	 * The same check for April 1.
	 */
	public static boolean isAprilFools(){
		return MonthDay.now().getMonthValue() == 4 && MonthDay.now().getDayOfMonth() == 1;
	}
}
