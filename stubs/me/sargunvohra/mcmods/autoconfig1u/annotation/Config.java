// Stand-in for AutoConfig's @Config: the name of the config file.
package me.sargunvohra.mcmods.autoconfig1u.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();
}
