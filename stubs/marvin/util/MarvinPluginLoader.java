// Stand-in: the Marvin framework served on Maven Central (com.github.downgoon 1.5.5) ships an empty
// marvin.util.MarvinPluginLoader. This class comes first on the class path and holds the one member
// that ModifyImages calls: it creates the served plug-in class of the given package, such as
// org.marvinproject.image.corner.moravec.Moravec, loads it and returns it.
package marvin.util;

import marvin.plugin.MarvinImagePlugin;

public class MarvinPluginLoader {

	public static MarvinImagePlugin loadImagePlugin(String pluginPath) {
		String simpleName = pluginPath.substring(pluginPath.lastIndexOf('.') + 1);
		String className = pluginPath + "." + Character.toUpperCase(simpleName.charAt(0)) + simpleName.substring(1);
		try {
			MarvinImagePlugin plugin = (MarvinImagePlugin) Class.forName(className).getDeclaredConstructor().newInstance();
			plugin.load();
			return plugin;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("No Marvin image plug-in " + className, e);
		}
	}
}
