/*
 * Drives the mod through the stub client and checks which labels it draws. Each test starts from a
 * deleted or rewritten config file and a new client with Me at the origin, while add puts entities
 * at x 10 and player puts them at x 5. Tests flip NamePain.config fields, render, and compare the
 * label texts captured from standard output.
 */
package lorbenia.namepain;

import static net.minecraft.class_270.class_272.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;

import io.github.prospector.modmenu.api.ModMenuApi;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import lorbenia.namepain.config.Config;
import me.sargunvohra.mcmods.autoconfig1u.ConfigScreen;
import net.minecraft.*;

import org.junit.jupiter.api.*;

class NamePainTest {
    static final Path FILE = Paths.get("config", "namepain.toml");
    class_310 client;
    Config config;

    @BeforeEach
    void start() throws IOException {
        start(null);
    }

    /**
     * A null toml deletes the file so the mod starts from its defaults; otherwise the text becomes
     * the file that the fresh client loads.
     */
    void start(String toml) throws IOException {
        if (toml == null) Files.deleteIfExists(FILE);
        else Files.write(FILE, toml.getBytes());
        client = new class_310();
        // Read only after the client is built, because configFile_isReadAndClamped expects the
        // values from the file just written.
        config = NamePain.config;
        // field_1724 is the entity MixinHasLabelPlayer compares against, through
        // class_310.method_1551(), to treat a player as the local one.
        client.field_1724 = client.world.add(new class_746(new GameProfile(UUID.randomUUID(), "Me")), "Me", 0, 0, 0);
    }

    <E extends class_1297> E add(E entity, String name, boolean visible) {
        entity.customName = name;
        entity.customNameVisible = visible;
        // Every entity gets the type Zombie, so one without a custom name is labelled Zombie.
        return client.world.add(entity, "Zombie", 10, 0, 0);
    }

    class_742 player(String name) {
        return client.world.add(new class_742(new GameProfile(UUID.randomUUID(), name)), name, 5, 0, 0);
    }

    /**
     * Swaps System.out for a buffer around one render, so the stub's plate and text lines come
     * back as a string.
     */
    String render() {
        PrintStream out = System.out;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        System.setOut(new PrintStream(frame, true));
        client.render();
        System.setOut(out);
        return frame.toString();
    }

    void expect(String expected) {
        Set<String> labels = new LinkedHashSet<>();
        // Keeps each label once, in draw order, so a label drawn twice, as in the colour test,
        // counts once; a frame with no labels gives [].
        for (Matcher text = Pattern.compile("text '(.*)' x").matcher(render()); text.find(); ) labels.add(text.group(1));
        assertEquals(expected, labels.toString());
    }

    void hold(boolean down) {
        client.key(75, down);
        // Ticks after the key change so that it takes effect before the next render.
        client.tick();
    }

    @Test
    void start_loadsConfigRegistersKeyAndAppliesMixins() throws Exception {
        assertTrue(Files.readAllLines(FILE).contains("visibleRange = 64"));
        // Needs no assertion: getDeclaredMethod throws NoSuchMethodException, failing the test,
        // when class_927 declares no method_3921(class_1297).
        class_927.class.getDeclaredMethod("method_3921", class_1297.class);
    }

    @Test
    void configFile_isReadAndClamped() throws IOException {
        start("visibleRange = 100\n[nameMin]\nR = -5\nG = -5\n");
        // Out-of-range values are not just pinned to a bound: R and G both read -5, yet they come
        // back as 255 and 0.
        assertEquals(Arrays.asList(64, 255, 0), Arrays.asList(config.visibleRange, config.nameMin.R, config.nameMin.G));
        start("visibleRange = -1\n");
        assertEquals(64, config.visibleRange);
    }

    @Test
    void showCulled_whileTheBoundKeyIsHeldShowsLabelsTo64() {
        class_1308 rex = add(new class_1308(), "Rex", true);
        rex.x = 20;
        config.visibleRange = 16;
        hold(true);
        expect("[]");
        // Until the first registered binding uses code 75 the press shows nothing; after that, Rex
        // at x 20 is labelled despite a visibleRange of 16.
        client.keys.get(0).code = 75;
        hold(true);
        expect("[Rex]");
        rex.sneaking = true;
        rex.x = 40;
        expect("[]");
        hold(false);
        assertFalse(NamePain.showCulled);
    }

    @Test
    void mob_labelledWhenTargetedOrNameVisible() {
        class_1308 rex = add(new class_1308(), "Rex", false);
        expect("[]");
        client.dispatcher.field_4678 = rex;
        expect("[Rex]");
        client.dispatcher.field_4678 = null;
        rex.customNameVisible = true;
        client.hudHidden = true;
        expect("[]");
        config.namesWithoutHUD = true;
        expect("[Rex]");
        rex.invisible = true;
        expect("[]");
    }

    @Test
    void mob_ownTamesVillagersGolemsAndInjuredLabelled() {
        add(new class_1321(), "Mine", false).owner = client.field_1724.method_5667();
        add(new class_1496(), "Horse", false).owner = client.field_1724.method_5667();
        add(new class_1321(), "Theirs", false).owner = UUID.randomUUID();
        add(new class_1321(), "Stray", false);
        add(new class_3988(), "Trader", false);
        add(new class_1439(), "Golem", false);
        // A tame with another owner or with none stays unlabelled; Trader and Golem appear through
        // their always-named options.
        expect("[Mine, Horse, Trader, Golem]");
        config.tamesAlwaysNamed = config.villagersAlwaysNamed = config.golemsAlwaysNamed = false;
        expect("[]");
        class_1308 zombie = add(new class_1308(), null, false);
        // With no custom name the label is the type, Zombie, and health is 5 of 20.
        zombie.health = 5;
        zombie.x = 5;
        client.dispatcher.field_4678 = zombie;
        config.seeInjuredNames = true;
        expect("[Zombie]");
        client.dispatcher.field_4678 = null;
        expect("[]");
        config.injuredAlwaysNamed = true;
        expect("[Zombie]");
        zombie.x = 6;
        // Moving from 5 to 6 blocks away from Me drops the label, so the always-named injured
        // range lies between those two distances.
        expect("[]");
    }

    @Test
    void mob_teamRules() {
        class_1308 rex = add(new class_1308(), "Rex", true);
        class_268 team = new class_268();
        class_269 scoreboard = client.world.method_8428();
        scoreboard.add(rex.method_5845(), team);
        scoreboard.add("Me", new class_268());
        team.rule = field_1444;
        // Under field_1444 Rex shows only once Me joins its team; under field_1446 it hides even
        // from a teammate.
        expect("[]");
        scoreboard.add("Me", team);
        expect("[Rex]");
        team.rule = field_1446;
        expect("[]");
        scoreboard.add(rex.method_5845(), null);
        scoreboard.add("Owner", team);
        team.rule = field_1443;
        add(new class_1321(), "Fido", true).owner = player("Owner").method_5667();
        // Under field_1443 Fido's owner shares the team and Me does not; only the teamless Rex is
        // expected, so Fido and Owner stay unlabelled.
        expect("[Rex]");
    }

    @Test
    void itemFrame_labelFollowsSeeFrameNames() {
        client.dispatcher.field_4678 = add(new class_1533(), "Sword", false);
        expect("[Sword]");
        config.seeFrameNames = false;
        expect("[]");
    }

    @Test
    void colour_blendsByHealthFadesWhenSneakingAndStripsFormat() {
        class_1308 rex = add(new class_1308(), "\u00a7cRex", true);
        rex.health = 10;
        // At 10 of 20 health, green and blue fall from FF to 7F and the plate gains red 96; the
        // text is drawn at alpha 20 and again at FF.
        assertEquals(String.format("plate rgba(96,0,0,63) x=-10..10 y=-1..8%ntext '\u00a7cRex' x=-9 y=0 color=#20FF7F7F%n"
                + "text '\u00a7cRex' x=-9 y=0 color=#FFFF7F7F%n"), render());
        config.stripFormat = true;
        rex.health = 20;
        rex.sneaking = true;
        assertEquals(String.format("plate rgba(0,0,0,63) x=-10..10 y=-1..8%ntext 'Rex' x=-9 y=0 color=#20FFFFFF%n"), render());
        config.applyToMobs = false;
        assertTrue(render().startsWith("plate rgba(0,0,0,64)"));
    }

    @Test
    void configScreen_fromModMenuSavesAChangeThatTakesEffect() throws Exception {
        class_437 parent = new class_437();
        ConfigScreen screen = (ConfigScreen) ModMenuApi.configure("namepain", parent);
        assertSame(parent, screen.parent);
        assertFalse(screen.toString().contains("text.autoconfig"), screen.toString());
        screen.set("seeFrameNames", false);
        screen.save();
        assertFalse(NamePain.config.seeFrameNames);
        assertTrue(Files.readAllLines(FILE).contains("seeFrameNames = false"));
    }

    @Test
    void player_labelsFollowTheirOptionsAndOnlyTheNameIsColoured() {
        class_742 alex = player("Alex");
        alex.health = 10;
        client.dispatcher.field_4678 = alex;
        client.world.method_8428().scores.put("Alex", 7);
        // Before the options change, the score line stays white and only the name takes the health
        // colour.
        assertTrue(render().matches("(?s).*'7 Points' x=-24 y=0 color=#FFFFFFFF.*'Alex' x=-12 y=0 color=#FFFF7F7F.*"));
        config.applyToScores = config.seeYourName = true;
        expect("[Me, 7 Points, Alex]");
        assertTrue(render().contains("'7 Points' x=-24 y=0 color=#FFFF7F7F"));
        config.playersAlwaysNamed = config.seeYourName = false;
        client.dispatcher.field_4678 = null;
        expect("[]");
    }
}
