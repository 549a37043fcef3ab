// Stand-in for Glimpse's glimpse.glide.GlimpseTransformation (served only by JitPack): the original
// crops a picture around its point of interest; this one hands on to Glide's centre crop.
package glimpse.glide;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class GlimpseTransformation extends CenterCrop {
    // Glimpse's start-up hook (it loads its model); the centre crop needs nothing.
    public static void init(android.app.Application app) {
    }
}
