package com.solmeza.transportation.report.database

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.mvvmlib.util.LogUtils

class DBUpdateUtil {

    /**
     * Returns a pair: the columns found in both lists, in old-list order, and the columns only in
     * the new list, in new-list order. For old [id,name,age] and new [id,name,email], the pair is
     * [id,name] and [email], and age is dropped. Names match by exact, case-sensitive equality.
     */
    private fun getColumns(
        oldColumnNamesList: List<String>,
        newColumnNamesList: List<String>
    ): Pair<List<String>, List<String>> {

        val deleteColumns = mutableListOf<String>().apply {
            oldColumnNamesList.forEach {
                if (!newColumnNamesList.contains(it)) {
                    this.add(it)
                }
            }
        }

        val addColumns = mutableListOf<String>().apply {
            newColumnNamesList.forEach {
                if (!oldColumnNamesList.contains(it)) {
                    this.add(it)
                }
            }
        }

        // Any old name that is not in deleteColumns is also in the new list, so this list keeps
        // the old table's column order.
        val sameColumns = mutableListOf<String>().apply {
            oldColumnNamesList.forEach {
                if (!deleteColumns.contains(it) && !addColumns.contains(it)) {
                    this.add(it)
                }
            }
        }

        //addColumns 不包含默认值
        val addColumnsWithDefaultValue = mutableListOf<String>().apply {
            addAll(addColumns)
        }

        // The first list is copied as it is. The second list is only candidates, which update()
        // filters against getColumnDefault.
        return Pair(sameColumns, addColumnsWithDefaultValue)
    }

    /**
     * Joins both lists with strList2Str. For example, ([id,name],[email]) becomes
     * ("id,name","email").
     */
    private fun getColumnsStr(
        oldColumnNamesList: List<String>,
        newColumnNamesList: List<String>
    ): Pair<String, String> {
        val columns = getColumns(oldColumnNamesList, newColumnNamesList)

        return Pair(strList2Str(columns.first), strList2Str(columns.second))
    }

    /**
     * The result is spliced into SQL text: 0, 0.0, or the quoted text literal ''. Type names must
     * match exactly, so a type such as "int" or "VARCHAR(10)" falls to the else branch.
     */
    private fun getSqlDefaultValue(sqlType: String) =
        when (sqlType) {
            "INTEGER" -> 0
            "REAL" -> 0.0
            "TEXT" -> "''"
            else -> ""
        }

    fun getColumnDefault(database: SupportSQLiteDatabase, tableName: String): Map<String, Any> {
        val cursor: Cursor = database.query("PRAGMA TABLE_INFO('$tableName')")
        val columnDefaultValue: MutableMap<String, Any> = mutableMapOf()

        /*
        cid 列 id
        name 列名
        type 列类型
        notnull 非空
        dflt_value 默认值
        pk 主键
         */
        while (cursor.moveToNext()) {
            cursor.getInt(0)
            val columnName = cursor.getString(1)
            val type = cursor.getString(2)
            val notnull: Int = cursor.getInt(3)
            val dfltValue: String? = cursor.getString(4)
            val pk: Int = cursor.getInt(5)
            // Only such columns need an explicit value. Without one, the INSERT would break the
            // NOT NULL constraint.
            if (notnull == 1 && dfltValue == null) {
                columnDefaultValue[columnName] = getSqlDefaultValue(type)
            }
        }
        cursor.close()

        return columnDefaultValue
    }

    /**
     * 获取表的字段列表
     */
    fun getTableColumnNames(database: SupportSQLiteDatabase?, tableName: String): List<String> {
        if (database == null) {
            return emptyList()
        }

        try {
            // LIMIT 0 returns no rows, but the cursor still reports the column names in declared
            // order. The table name goes into the SQL unquoted.
            val cursor = database.query("SELECT * FROM $tableName LIMIT 0")
            return cursor.use {
                if (cursor.columnCount > 0) {
                    mutableListOf<String>().apply {
                        cursor.columnNames.forEach {
                            this.add(it)
                        }
                    }
                } else {
                    emptyList()
                }
            }
        } catch (e: Exception) {

            // Any failure, such as a missing table, is logged, and the method returns an empty
            // list just as it does for a null database.
            LogUtils.debugInfo("young_test","e = ${e.message}")
        }
        return emptyList()

    }

    /**
     * 获取表字段列表，用","分隔
     */
    fun getTableColumnNamesStr(database: SupportSQLiteDatabase?, tableName: String): String {
        val columnNames = getTableColumnNames(database, tableName)

        return if (columnNames.isEmpty()) {
            ""
        } else {
            strList2Str(columnNames)
        }
    }

    /**
     * Adds a comma before each item, then drops the first character: [a,b] gives ",a,b", which
     * becomes "a,b". No spaces are added and no quoting is done.
     */
    private fun strList2Str(list: List<String>): String {
        if (list.isEmpty()) {
            return ""
        }

        return StringBuilder().apply {
            list.forEach {
                this.append(",").append(it)
            }

            if (this.isNotEmpty()) {
                this.deleteCharAt(0)
            }
        }.toString()
    }

    /**
     * 根据标准编写 temp 表创建和
     */
    fun update(
        database: SupportSQLiteDatabase,
        tableName: String,
        tempTableName: String,
        tempTableCreateSql: String,
        dataCopySql: String
    ) {
        // The order is create, copy, drop, rename. Any exception is printed and rethrown to
        // the caller.
        try {
            //创建临时表
            database.execSQL(tempTableCreateSql)

            //执行数据复制
            database.execSQL(dataCopySql)

            //删除原始表
            database.execSQL("DROP TABLE $tableName")

            //临时表名改为原始表名
            database.execSQL("ALTER TABLE $tempTableName RENAME TO $tableName")
        } catch (e: Exception) {
            e.printStackTrace()
            // No transaction is opened here, so statements that already ran are undone only if the
            // caller runs this inside one.
            throw e
        }
    }

    /**
     * tempTableCreateSql is only the part after the table name, such as a parenthesized column
     * list; it is placed after CREATE TABLE IF NOT EXISTS `temp_<table>`. Worked example: old
     * table t(id,name); the new table has id, name, score INTEGER NOT NULL and note TEXT. This
     * gives "INSERT INTO temp_t(id,name,score) SELECT id,name,0 FROM t", and note is left NULL.
     */
    fun update(
        database: SupportSQLiteDatabase,
        tableName: String,
        tempTableCreateSql: String
    ) {
        val tempTableName = "temp_$tableName"
        try {
            //获取字段元数据
            val oldTableColumnNames = getTableColumnNames(database, tableName)
            //创建临时表
            database.execSQL("CREATE TABLE IF NOT EXISTS `$tempTableName` $tempTableCreateSql")

            //获取老字段以及新增加的字段
            val columns = getColumns(
                oldTableColumnNames,
                getTableColumnNames(database, tempTableName)
            )

            val sameColumns: String = strList2Str(columns.first)
            // Defaults are read from the temp table, so they follow the new schema's constraints.
            val defaultValues = getColumnDefault(database, tempTableName)
            var newColumns = ""
            var defaultValuesStr = ""
            // Each kept column and its value carry a leading comma, so they append directly after
            // sameColumns. Both strings stay in the same order, so each value lines up with its
            // column.
            columns.second.forEach {
                val value = defaultValues[it]
                if (value != null) {
                    newColumns += ",$it"
                    defaultValuesStr += ",$value"
                }
            }

            //执行数据复制
            database.execSQL("INSERT INTO $tempTableName($sameColumns$newColumns) SELECT $sameColumns$defaultValuesStr FROM  $tableName")

            //删除原始表
            database.execSQL("DROP TABLE $tableName")

            //临时表名改为原始表名
            database.execSQL("ALTER TABLE $tempTableName RENAME TO $tableName")
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }

    }
}
