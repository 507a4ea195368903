package com.braletor.tdt.model.able;

/**
 * Implementations return a namespace that uniquely identifies them for URL awakening.
 */
public interface AwakeClientAble {
	/**
	 * 展示出url唤醒的命名空间
	 * 
	 * @return 唤醒唯一的命名空间
	 */
	String showUrlAwakeNamespace();
}
