/*
 * Saves every module's enabled flag, keybind and setting values to one pretty-printed JSON file in
 * the loader's config directory, and reads them back onto the same module objects. saveAllModules
 * writes an object keyed by module name, and each entry holds "enabled", "keybind" and a
 * "settings" object of string values. loadAllModules reads that shape and converts each string
 * back according to the setting's kind. The constructor creates the folder that the writer needs.
 * I/O and parse failures are printed and swallowed, never thrown to the caller.
 */
package playerutils.playerutils.features.managers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3675;

import org.jetbrains.annotations.NotNull;

import playerutils.playerutils.features.modules.Module;
import playerutils.playerutils.features.setting.ColorValue;
import playerutils.playerutils.features.setting.Setting;

public class ConfigManager {
    private static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("playerutils");
    private static final Path CONFIG_FILE = CONFIG_DIR.resolve("config.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public ConfigManager() {
        try {
            Files.createDirectories(CONFIG_DIR);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveAllModules(List<Module> modules) {
        JsonObject config = new JsonObject();

        for (Module module : modules) {
            JsonObject moduleConfig = new JsonObject();
            moduleConfig.addProperty("enabled", module.isEnabled());
            // Stored as the string from method_1441, which loadAllModules turns back into a key
            // with class_3675.method_15981.
            moduleConfig.addProperty("keybind", module.getKeybind().method_1441());

            JsonObject settings = getSettingsJson(module);

            moduleConfig.add("settings", settings);
            config.add(module.getName(), moduleConfig);
        }

        // FileWriter truncates the file, so each save replaces it completely and drops modules
        // that are not in the list.
        try (Writer writer = new FileWriter(CONFIG_FILE.toFile())) {
            GSON.toJson(config, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

	/**
	 * Every value is written as a JSON string, so true becomes "true" and 0.5f becomes "0.5", and
	 * the loader can read all of them with getAsString. Values of any other type are left out.
	 */
	private static @NotNull JsonObject getSettingsJson(Module module) {
		JsonObject settings = new JsonObject();

		for (Setting<?> setting : module.getSettings()) {
            Object value = setting.getValue();
            if (value instanceof Number || value instanceof Boolean || value instanceof String) {
                settings.addProperty(setting.getName(), value.toString());
            } else if (value instanceof class_3675.class_306 key) {
				settings.addProperty(setting.getName(), key.method_1441());
			} else if (value instanceof ColorValue colorValue) {
                // %08X gives eight upper-case hex digits of the int's bits, so -1 is written as
                // #FFFFFFFF.
                String hex = String.format("#%08X", colorValue.getColor());
                settings.addProperty(setting.getName(), hex);
            }
        }
		return settings;
	}

	public void loadAllModules(List<Module> modules) {
        if (!Files.exists(CONFIG_FILE)) {
			return;
		}

        try (Reader reader = Files.newBufferedReader(CONFIG_FILE)) {
            JsonObject config = GSON.fromJson(reader, JsonObject.class);
            // Gson returns null for an empty file, which is treated like a missing one.
            if (config == null) {
				return;
			}

            for (Module module : modules) {
                // Modules not named in the file, and keys missing from an entry, keep their
                // current state.
                if (config.has(module.getName())) {
                    JsonObject moduleConfig = config.getAsJsonObject(module.getName());

                    if (moduleConfig.has("enabled")) {
						module.setEnabled(moduleConfig.get("enabled").getAsBoolean());
					}

                    if (moduleConfig.has("keybind")) {
						String keybind = moduleConfig.get("keybind").getAsString();
						module.setKeybind(class_3675.method_15981(keybind));
					}

                    if (moduleConfig.has("settings")) {
                        JsonObject settings = moduleConfig.getAsJsonObject("settings");

                        for (Setting<?> setting : module.getSettings()) {
							if (settings.has(setting.getName())) {
								String value = settings.get(setting.getName()).getAsString();
								// Each setting has its own try, so one malformed value is printed
								// and skipped while the rest still load.
								try {
									if (setting.isBooleanSetting()) {
										Setting<Boolean> booleanSetting = (Setting<Boolean>) setting;
										booleanSetting.setValue(Boolean.parseBoolean(value));
									} else if (setting.isIntegerSliderSetting()) {
										Setting<Integer> integerSetting = (Setting<Integer>) setting;
										integerSetting.setValue(Integer.parseInt(value));
									} else if (setting.isFloatSliderSetting()) {
										Setting<Float> floatSetting = (Setting<Float>) setting;
										floatSetting.setValue(Float.parseFloat(value));
									} else if (setting.isKeybindSetting()) {
										Setting<class_3675.class_306> keybindSetting = (Setting<class_3675.class_306>) setting;
										keybindSetting.setValue(class_3675.method_15981(value));
									} else if (setting.isColorSetting()) {

										Setting<ColorValue> colorSetting = (Setting<ColorValue>) setting;
										// This is parsed as a long because eight hex digits can
										// exceed Integer.MAX_VALUE. For example, "#FFFFFFFF" gives
										// 4294967295, and the int cast keeps the low 32 bits,
										// giving -1, which matches what the save wrote.
										int rgb = (int) Long.parseLong(value.replace("#", ""), 16);

										// The existing ColorValue is changed in place instead of
										// being replaced, so anything holding it sees the new
										// color.
										colorSetting.getValue().setColor(rgb);
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}
					}
				}
			}
		} catch (IOException | RuntimeException e) {
			// A runtime error here, such as a module entry that isn't a JSON object, stops loading
			// of the remaining modules, while those already applied keep their values.
			e.printStackTrace();
		}
	}
}
