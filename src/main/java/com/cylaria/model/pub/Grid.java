/*
 * Json reply plus a total row count, read as total by grid queries.
 */
package com.cylaria.model.pub;

import lombok.Getter;
import lombok.Setter;

/**
 * 返回前台的表格结果
 */
@Getter
@Setter
public class Grid extends Json {
	private Long total;
}
