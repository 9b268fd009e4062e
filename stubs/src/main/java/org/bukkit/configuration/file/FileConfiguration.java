// Stand-in for the Bukkit API: a YAML file of top-level keys.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists())
			try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null)
					values.putAll(loaded);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	public void set(String path, Object value) {
		// A dotted path stays one top-level key here; Bukkit's set splits it into nested sections.
		values.put(path, value);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml(options).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
