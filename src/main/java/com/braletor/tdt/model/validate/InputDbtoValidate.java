package com.braletor.tdt.model.validate;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface InputDbtoValidate {

}
