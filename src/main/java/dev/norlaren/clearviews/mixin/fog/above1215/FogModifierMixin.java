/*
 * A plain class whose only member is a private helper returning the config instance.
 */
package dev.norlaren.clearviews.mixin.fog.above1215;

import dev.norlaren.clearviews.config.ClearviewsConfig;

public class FogModifierMixin {
    private ClearviewsConfig getInstance(){
        return ClearviewsConfig.CONFIG.instance();
    }
}
