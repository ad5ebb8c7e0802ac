/*
 * Gives the player a TextureView surface scaled with center crop, so the video fills the view and
 * the overflowing part is cut off instead of letterboxed.
 */
package xyz.telrefen.player.mini.render;

import android.content.Context;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

public class MiniRenderViewFactory extends RenderViewFactory {

    @Override
    public IRenderView createRenderView(Context context) {
        TextureRenderView renderView = new TextureRenderView(context);
        renderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        return renderView;
    }
}
