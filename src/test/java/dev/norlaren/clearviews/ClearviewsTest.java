/*
 * Runs the woven fog renderer for one camera state and set of effects, then compares what
 * RenderSystem kept with the shared config. All tests use CONFIG's single instance, so each test
 * that flips a setting sets it back before it ends. GAME, BLINDNESS and DARKNESS are the
 * renderer's own fogs.
 */
package dev.norlaren.clearviews;

import static net.minecraft.class_1294.*;
import static net.minecraft.class_5636.*;
import static org.junit.Assert.assertEquals;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.norlaren.clearviews.config.ClearviewsConfig;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.*;

import org.junit.Test;

public class ClearviewsTest {
    private static final String GAME = "172.79999 192.0 field_36350", BLINDNESS = "0.0 5.0 field_36350", DARKNESS = "0.0 15.0 field_36350";

    private final ClearviewsConfig config = ClearviewsConfig.CONFIG.instance();

    private static String fog(class_5636 in, class_1294... effects) {
        // The client and its player are single shared objects, so effects are added just for this
        // call and cleared afterward; otherwise they would reach the next call.
        class_310.method_1551().field_1724.effects.addAll(List.of(effects));
        class_758.setupFog(new class_4184(in), class_758.class_4596.field_20946, 192, false, 0);
        class_310.method_1551().field_1724.effects.clear();
        // Reads as start, end and shape name. Open air with no effects gives 0.9F × 192 =
        // 172.79999 and 192.0, which is the GAME string.
        return RenderSystem.fogStart + " " + RenderSystem.fogEnd + " " + RenderSystem.fogShape;
    }

    @Test
    public void submersionFogIsTheConfigsUnlessToggledOff() {
        assertEquals(config.lavaFogStart + " " + config.lavaFogEnd + " field_36351", fog(field_27885));
        assertEquals(config.waterFogStart + " " + config.waterFogEnd + " field_36351", fog(field_27886));
        assertEquals(config.powderSnowFogStart + " " + config.powderSnowFogEnd + " field_36351", fog(field_27887));
        config.useLavaFog = config.useWaterFog = config.usePowderSnowFog = false;
        assertEquals(GAME + GAME + GAME, fog(field_27885) + fog(field_27886) + fog(field_27887));
        config.useLavaFog = config.useWaterFog = config.usePowderSnowFog = true;
    }

    @Test
    public void openAirFogIsTheConfigsUnlessAnEffectsFogApplies() {
        assertEquals(config.renderDistanceFogStart + " " + config.renderDistanceFogEnd + " field_36351", fog(field_27888));
        assertEquals(BLINDNESS + DARKNESS, fog(field_27888, field_5919) + fog(field_27888, field_38092));
        config.useRenderDistanceFog = false;
        assertEquals(GAME, fog(field_27888));
        config.useRenderDistanceFog = true;
    }

    @Test
    public void disabledEffectFogNoLongerApplies() {
        config.disableBlindness = true;
        // Blindness comes first in the renderer's effect list, so only dropping it lets darkness's
        // end of 15 through.
        assertEquals(DARKNESS, fog(field_27888, field_5919, field_38092));
        config.disableBlindness = false;
        config.disableDarkness = true;
        assertEquals(BLINDNESS + GAME, fog(field_27888, field_5919) + fog(field_27888, field_38092));
        config.disableDarkness = false;
    }

    @Test
    public void missingConfigFileIsWrittenAndAnEditedOneRead() throws Exception {
        var file = Files.createTempDirectory("clearviews").resolve("clearviews.json");
        new ClearviewsConfig.Handler(file).instance();
        // Swaps the written lavaFogEnd value, everything up to the next comma, for 7.
        Files.writeString(file, Files.readString(file).replaceFirst("lavaFogEnd\":[^,]+", "lavaFogEnd\":7"));
        var edited = new ClearviewsConfig.Handler(file).instance();
        Files.delete(file);
        // The int cast makes 7 print as 7 rather than 7.0. The water end shows that untouched keys
        // keep their values.
        assertEquals(7 + " " + config.waterFogEnd, (int) edited.lavaFogEnd + " " + edited.waterFogEnd);
    }
}
