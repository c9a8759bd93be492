/*
 * Base for single-table VOs: subclasses name their table and key column, and all share the dr
 * deletion flag.
 */
package com.cylaria.pub;

import lombok.Getter;
import lombok.Setter;

/**
 * 单表VO的基类：表名、主键字段名，以及每张表都有的删除标志 dr
 */
@Getter
@Setter
public abstract class SuperVO implements Cloneable {
	/**
	 * queryCorpTaxRpt tests nvl(t.dr,0) = 0, so a null dr counts as a live row.
	 */
	private Integer dr;

	public abstract String getTableName();

	public abstract String getPKFieldName();

	@Override
	public Object clone() {
		try {
			// Shallow copy; because Cloneable is implemented, the catch is not reached for any
			// subclass.
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new DZFWarpException(e.getMessage());
		}
	}
}
