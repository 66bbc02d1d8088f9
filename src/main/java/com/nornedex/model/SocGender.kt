package com.nornedex.model

/**
 * Gender as a social network reports it; NON when it is missing or unknown.
 */
enum class SocGender {
    FEMALE, MALE, NON
}
