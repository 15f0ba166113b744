package com.bugsnag.android

/**
 * User information collected by Bugsnag.
 */
class User(
    val id: String?,
    val email: String?,
    val name: String?
) : Streamable {

    override fun equals(other: Any?):Boolean{
        return when{
            this === other->true
            // Comparing exact classes makes a subclass instance never equal a User, and null is
            // never equal.
            other?.javaClass != this::class.java -> false
            else ->{
                val user = other as User
                if (id!= user.id) false
                else if (email!= user.email) false
                else if (name!= user.name) false
                else true
            }
        }
    }
    /**
     * Nulls hash as 0. Each field is folded in with a multiplier of 31, matching the fields equals
     * compares.
     */
    override fun hashCode(): Int {
        val result = (id?.hashCode()?:0)
        val result1 = 31 * result + (email?.hashCode() ?: 0)
        return 31 * result1 + (name?.hashCode() ?: 0)
    }

    /**
     * Writes id, email and name in that order between beginObject() and endObject(). Null values are
     * passed to value as well.
     */
    override fun toStream(writer: JsonStream) {
        writer.run{
            beginObject()
            name("id")
            value(id)
            name("email")
            value(email)
            name("name")
            value(name)
            endObject()
        }
    }

    companion object {
        @JvmField
        val d = UserReader()
    }
}
