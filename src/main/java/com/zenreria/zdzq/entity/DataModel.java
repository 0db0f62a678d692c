package com.zenreria.zdzq.entity;

/**
 * The item type of BtnModel's data list.
 */
public class DataModel {
}
