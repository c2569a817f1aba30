package com.garsalix.drivertransport.bean;

/**
 * Has no fields, so an instance carries no data.
 */
public class SysConfigFindPfTypeBean {
}
