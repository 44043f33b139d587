// Stand-in for AutoConfig's config screen, on the holder's own config object.
package me.sargunvohra.mcmods.autoconfig1u;

import java.lang.reflect.Field;

import me.sargunvohra.mcmods.autoconfig1u.annotation.Config;
import me.sargunvohra.mcmods.autoconfig1u.annotation.ConfigEntry;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    public final class_437 parent;
    private final ConfigHolder<?> holder;
    private final String prefix;

    ConfigScreen(ConfigHolder<?> holder, class_437 parent) {
        this.holder = holder;
        this.parent = parent;
        this.prefix = "text.autoconfig." + holder.getConfig().getClass().getAnnotation(Config.class).name();
    }

    /** Title, then options with their values and tooltips; groups indented. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(class_310.translate(prefix + ".title"));
        try {
            list(out, holder.getConfig(), "", "\n  ");
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return out.toString();
    }

    private void list(StringBuilder out, Object object, String path, String indent) throws IllegalAccessException {
        for (Field field : object.getClass().getFields()) {
            String key = prefix + ".option." + path + field.getName();
            boolean group = field.isAnnotationPresent(ConfigEntry.Gui.CollapsibleObject.class);
            Object value = field.get(object);
            out.append(indent).append(class_310.translate(key)).append(group ? "" : " = " + value);
            ConfigEntry.Gui.Tooltip tooltip = field.getAnnotation(ConfigEntry.Gui.Tooltip.class);
            for (int i = 0; tooltip != null && i < tooltip.count(); i++) {
                String line = key + ".@Tooltip" + (tooltip.count() == 1 ? "" : "[" + i + "]");
                out.append(indent).append("  | ").append(class_310.translate(line));
            }
            if (group) list(out, value, path + field.getName() + ".", indent + "  ");
        }
    }

    /** Sets an option ("nameMax.R") within its bounds, as its widget would. */
    public void set(String path, Object value) throws ReflectiveOperationException {
        Object object = holder.getConfig();
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length - 1; i++) object = object.getClass().getField(names[i]).get(object);
        Field field = object.getClass().getField(names[names.length - 1]);
        ConfigEntry.BoundedDiscrete bounds = field.getAnnotation(ConfigEntry.BoundedDiscrete.class);
        // Writes the field at once, clamping only @BoundedDiscrete ints; in AutoConfig's Cloth
        // Config screen an edited value reaches the field through its save consumer when the
        // screen is saved.
        field.set(object, bounds == null ? value : (int) Math.max(bounds.min(), Math.min(bounds.max(), (Integer) value)));
    }

    public void save() { holder.save(); }

}
