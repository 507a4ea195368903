/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.util.oss.bean.work;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import com.braletor.framework.util.oss.bean.work.mark.ImageMarkOssImageWork;
import com.braletor.framework.util.oss.bean.work.mark.TextMarkOssImageWork;
import com.braletor.framework.util.oss.bean.work.modify.CircleByRoundedCornersOssImageWork;
import com.braletor.framework.util.oss.bean.work.modify.LimitResizeModifyOssImageWork;
import com.braletor.framework.util.photo.PhotoBodilyFormType;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/** The works applied in order to a template picture; stored as JSON, rendered as an OSS URL. */
public class OssWorkProcess {

	/** The JSON member that names a work's class. */
	private static final String WORK = "work";

	private static final List<Class<? extends OssImageWork>> WORK_CLASSES = Arrays.asList(ImageMarkOssImageWork.class,
			TextMarkOssImageWork.class, CircleByRoundedCornersOssImageWork.class, LimitResizeModifyOssImageWork.class);

	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().registerTypeAdapterFactory(new TypeAdapterFactory() {
		@Override
		@SuppressWarnings("unchecked")
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
			return type.getRawType() == OssImageWork.class ? (TypeAdapter<T>) new WorkAdapter(gson) : null;
		}
	}).create();

	private List<OssImageWork> works = new ArrayList<>();

	public OssWorkProcess(OssImageWork... works) {
		this.works.addAll(Arrays.asList(works));
	}

	public OssWorkProcess addWorks(OssImageWork work) {
		works.add(work);
		return this;
	}

	public String toJson() {
		return GSON.toJson(this);
	}

	public static OssWorkProcess fromJson(String json) {
		return GSON.fromJson(json, OssWorkProcess.class);
	}

	/** The frame type of each image mark that has one, in work order. */
	public List<PhotoBodilyFormType> showNonNullFrameSchemes() {
		return works.stream().filter(ImageMarkOssImageWork.class::isInstance)
				.map(work -> ((ImageMarkOssImageWork) work).getFrameScheme()).filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	/** The template URL with one x-oss-process=image segment per work, in work order. */
	public String toOssUrl(String templateUrl, BiFunction<String, String, String> sameBucketPathFunction) {
		return templateUrl + "?x-oss-process=image/"
				+ works.stream().map(work -> work.toOssProcess(templateUrl, sameBucketPathFunction)).collect(Collectors.joining("/"));
	}

	/** Writes a work with its class under "work" and reads it back as that class. */
	private static class WorkAdapter extends TypeAdapter<OssImageWork> {

		private final Gson gson;

		WorkAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public void write(JsonWriter out, OssImageWork work) throws IOException {
			if (work == null) {
				out.nullValue();
				return;
			}
			JsonObject json = gson.toJsonTree(work).getAsJsonObject();
			json.addProperty(WORK, work.getClass().getSimpleName());
			gson.toJson(json, out);
		}

		@Override
		public OssImageWork read(JsonReader in) throws IOException {
			JsonElement json = gson.fromJson(in, JsonElement.class);
			if (json == null || json.isJsonNull()) {
				return null;
			}
			JsonElement name = json.getAsJsonObject().get(WORK);
			Class<? extends OssImageWork> workClass = WORK_CLASSES.stream()
					.filter(candidate -> name != null && candidate.getSimpleName().equals(name.getAsString())).findFirst()
					.orElseThrow(() -> new JsonParseException("不认识的图片处理:" + name));
			return gson.fromJson(json, workClass);
		}
	}
}
