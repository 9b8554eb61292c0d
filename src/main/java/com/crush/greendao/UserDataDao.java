/*
 * An empty class: no fields, constructors beyond the default, or methods.
 */
package com.crush.greendao;

public class UserDataDao {
}
