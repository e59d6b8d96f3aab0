/*
 * Keeps the fog settings as public fields, whose initializers are the defaults, and one shared
 * Handler, CONFIG, for config/clearviews.json under the working directory. The first instance()
 * call either parses that file with Gson or writes the defaults to it. Every later call returns
 * that same object, so field changes made at run time reach all callers but are never saved.
 */
package dev.norlaren.clearviews.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ClearviewsConfig {
    public static final Handler CONFIG = new Handler(Path.of("config", "clearviews.json"));

    public boolean useRenderDistanceFog = true;
    public float renderDistanceFogStart = 512;
    public float renderDistanceFogEnd = 1024;

    public boolean usePowderSnowFog = true;
    public float powderSnowFogStart;
    public float powderSnowFogEnd = 32;

    public boolean useLavaFog = true;
    public float lavaFogStart;
    public float lavaFogEnd = 32;

    public boolean useWaterFog = true;
    public float waterFogStart;
    public float waterFogEnd = 128;

    public boolean disableBlindness;
    public boolean disableDarkness;

    // Loads the file on first use, or writes it with the defaults when it is missing.
    public static class Handler {
        private static final Gson GSON = new Gson();

        private final Path path;
        private ClearviewsConfig instance;

        public Handler(Path path) {
            this.path = path;
        }

        public ClearviewsConfig instance() {
            if (instance == null) {
                try {
                    if (Files.exists(path)) {
                        // Gson builds the object with the no-argument constructor, so keys missing
                        // from the file keep the defaults above.
                        instance = GSON.fromJson(Files.readString(path), ClearviewsConfig.class);
                    } else {
                        instance = new ClearviewsConfig();
                        // writeString does not create missing folders, so the parent is made
                        // first.
                        Files.createDirectories(path.getParent());
                        Files.writeString(path, GSON.toJson(instance));
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return instance;
        }
    }
}
