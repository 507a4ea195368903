/* Stand-in for the absent framework class of the same name: only the members this module calls. */
package com.braletor.framework.model.item;

/** A two-level tip: a title with either text lines or child items. */
public class TipItemDto {

	private String title;

	private String[] contents;

	private TipItemDto[] items;

	public TipItemDto(String title, String[] contents) {
		this.title = title;
		this.contents = contents;
	}

	public TipItemDto(String title, TipItemDto[] items) {
		this.title = title;
		this.items = items;
	}

	public static TipItemDto create(String title, String... contents) {
		return new TipItemDto(title, contents);
	}

	public static TipItemDto create(String title, TipItemDto[] items) {
		return new TipItemDto(title, items);
	}

	public String getTitle() {
		return title;
	}

	public String[] getContents() {
		return contents;
	}

	public TipItemDto[] getItems() {
		return items;
	}
}
