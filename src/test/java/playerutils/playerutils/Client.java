package playerutils.playerutils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a console script through the stand-in launcher in a fresh JVM (Mixin's state is global) and
 * returns what the game printed.
 */
public final class Client {
    private Client() {}

    public static String run(Path gameDir, String... script) throws IOException, InterruptedException {
        // One command per line; each run overwrites the previous script.
        Path file = gameDir.resolve("script.txt");
        Files.write(file, List.of(script));
        // The child uses the test JVM's java and class path, so it sees the same launcher and mod
        // classes.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.launch.Launch",
                "--gameDir", gameDir.toString(), file.toString())
                .redirectErrorStream(true).start();
        // Reading to end of stream first keeps the child from blocking on a full pipe. This blocks
        // until the output closes.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // If the process is still alive after 60 seconds, exitValue throws
        // IllegalThreadStateException.
        process.waitFor(60, TimeUnit.SECONDS);
        // A non-zero exit fails the test with the full output as message.
        assertEquals(0, process.exitValue(), output);
        return output;
    }

    /** Writes config.json before the start, as a player's earlier session would have. */
    public static void config(Path gameDir, String json) throws IOException {
        // This is the directory the mod reads config.json from, under the game dir.
        Path dir = gameDir.resolve("config/playerutils");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("config.json"), json);
    }
}
