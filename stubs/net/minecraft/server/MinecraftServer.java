// Stand-in for Minecraft's dedicated server: starts the mod as Fabric does, then reads console lines.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1282;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_7157;

public class MinecraftServer {
    private final Map<String, class_3222> players = new HashMap<>();
    private final Map<String, class_2487> savedData = new HashMap<>();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /**
     * Minecraft starts from its own Main class, and Fabric Loader runs the entrypoints. Here main
     * loads each server entrypoint from fabric.mod.json, fires command registration once, then
     * reads each console line as a join, leave, hit or player command.
     */
    public static void main(String[] args) throws Exception {
        for (JsonElement entrypoint : JsonParser.parseReader(new InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("server")) {
            ((DedicatedServerModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeServer();
        }
        MinecraftServer server = new MinecraftServer();
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT) {
            callback.register(server.dispatcher, new class_7157(), class_2170.class_5364.field_25421);
        }
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            try {
                server.handle(console.nextLine().trim().split(" +", 2));
            } catch (Exception e) {
                System.out.println(e instanceof CommandSyntaxException ? e.getMessage() : "An unexpected error occurred trying to execute that command");
            }
        }
    }

    private void handle(String[] words) throws CommandSyntaxException {
        String rest = words.length > 1 ? words[1] : "";
        if (words[0].equals("join")) {
            class_3222 player = new class_3222(rest);
            player.readNbt(savedData.getOrDefault(rest, new class_2487()));
            players.put(rest, player);
            for (ServerPlayConnectionEvents.Join listener : ServerPlayConnectionEvents.JOIN) {
                listener.onPlayReady(new class_3244(player), new PacketSender() {}, this);
            }
        } else if (words[0].equals("leave")) {
            // Saved data stays in memory only; Minecraft writes player data to disk.
            savedData.put(rest, players.remove(rest).writeNbt(new class_2487()));
        } else if (rest.startsWith("hits ")) {
            class_3222 entity = players.get(rest.substring(5));
            System.out.println(ServerLivingEntityEvents.ALLOW_DAMAGE.stream().allMatch(listener -> listener.allowDamage(entity, new class_1282(players.get(words[0])), 1)) ? "damage dealt" : "damage blocked");
        } else {
            dispatcher.execute(rest, new class_2168(players.get(words[0])));
        }
    }
}
