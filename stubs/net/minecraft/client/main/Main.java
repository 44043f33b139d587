// Stand-in for the game's main class: the host of the example in the README.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;

import io.github.prospector.modmenu.api.ModMenuApi;

import java.util.UUID;

import me.sargunvohra.mcmods.autoconfig1u.ConfigScreen;
import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

public class Main {
    /**
     * Unlike the game's main class, which parses launch options and starts the client, this builds
     * a fixed scene, renders one frame while a key is held, then saves a config change and renders
     * again.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        class_310 client = new class_310();
        class_1937 world = client.world;
        client.field_1724 = world.add(new class_746(new GameProfile(UUID.randomUUID(), "Steve")), "Steve", 0, 0, 0);
        class_1308 rex = world.add(new class_1308(), "Zombie", 10, 0, 0);
        rex.customName = "Rex";
        rex.customNameVisible = true;
        rex.health = 10;
        class_1321 tame = world.add(new class_1321(), "Wolf", 3, 0, -4);
        tame.customName = "Fido";
        tame.owner = client.field_1724.method_5667();
        world.add(new class_3988(), "Villager", -8, 0, 0).customName = "Farmer Joe";
        client.dispatcher.field_4678 = world.add(new class_1533(), "Item Frame", 0, 1, -3);
        client.dispatcher.field_4678.customName = "Sword of Ages";
        class_742 alex = world.add(new class_742(new GameProfile(UUID.randomUUID(), "Alex")), "Alex", 5, 0, 5);
        alex.health = 15;
        class_268 team = new class_268();
        team.rule = class_270.class_272.field_1444;
        world.method_8428().add("Alex", team);
        world.method_8428().add("Steve", team);
        world.method_8428().scores.put("Alex", 7);

        client.keys.get(0).code = GLFW.GLFW_KEY_LEFT_ALT;
        client.key(GLFW.GLFW_KEY_LEFT_ALT, true);
        client.tick();
        System.out.println("-- frame, holding " + class_310.translate(client.keys.get(0).id) + " --");
        client.render();
        client.key(GLFW.GLFW_KEY_LEFT_ALT, false);
        client.tick();

        client.screen = new class_437(); // Mod Menu's list
        ConfigScreen screen = (ConfigScreen) (client.screen = ModMenuApi.configure("namepain", client.screen));
        System.out.println("-- config screen --\n" + screen);
        screen.set("seeFrameNames", false);
        screen.save();
        System.out.println("-- frame, seeFrameNames saved off --");
        client.render();
    }
}
