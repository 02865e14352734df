/*
 * Base class with an empty registerComponents, so subclasses register nothing unless they override
 * it.
 */
package image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModuleBase {
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
