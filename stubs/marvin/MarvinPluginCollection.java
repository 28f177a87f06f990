// Stand-in: the Marvin framework served on Maven Central (com.github.downgoon 1.5.5) keeps its
// plug-in collection in package marvinplugins, not in package marvin where ModifyImages imports it.
// Only the member that ModifyImages calls is here, and it hands on to the served class.
package marvin;

import marvin.image.MarvinImage;

public class MarvinPluginCollection {

	public static void crop(MarvinImage imageIn, MarvinImage imageOut, int x, int y, int width, int height) {
		marvinplugins.MarvinPluginCollection.crop(imageIn, imageOut, x, y, width, height);
	}
}
