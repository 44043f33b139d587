// Stand-in for Minecraft's Scoreboard: teams, and a below-name score.
package net.minecraft;

import java.util.*;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();
    public final Map<String, Integer> scores = new HashMap<>();

    public void add(String member, class_268 team) { teams.put(member, team); }
    public class_268 method_1164(String member) { return teams.get(member); }
}
