package com.melritec.performance.cpu.data

/**
 * /proc/[pid]/task/[tid]/stat 对应的线程信息
 *
 * 字段对应关系
 * (1) pid  %d
 * (2) stat_name [String]
 * (3) thread State %c
 * (4) the PID of the parent of this process   %d
 * (5) the process group ID of the process   %d
 * (6) the session ID  %d
 * (7) the controlling terminal of the process   %d
 * (8) the ID of the foreground process group of the controlling terminal of the process %d
 * (9) the kernel flags word of the process %u
 * (10) the number of minor faults %lu
 * (11) the number of minor faults that the process's waited-for children have made %lu
 * (12) the number of major faults the process  has made %lu
 * (13) the number of major faults that the process's waited-for children have made  %lu
 * (14) the number of jiffies that this process has been scheduled in user mode  %lu
 * (15) the number of jiffies that this process has been scheduled in kernel mode %lu
 * (16) the number of jiffies that this process's waited-for children have been scheduled in user mode. (See also times(2).) This includes guest time, cguest_time (time spent running a virtual CPU, see below),  so that  applications  that  are  not aware of the guest time field do not lose that time from their calculations. %ld
 * (17) the number of jiffies that this process's waited-for children have been scheduled in kernel mode. This includes guest time, cguest_time (time spent running a virtual CPU, see below). %ld
 * (18) For processes running a real-time scheduling policy (policy below; see sched_setscheduler(2)), this is the negated scheduling priority, minus one;
 * that is, a number in the range -2 to -100, corresponding to real-time priorities 1 to 99.  For processes running under a non-real-time scheduling policy, this is the raw nice value (setpriority(2)) as represented in the kernel. The kernel stores nice values as numbers in the range 0 (high) to 39 (low),
 * corresponding to the user-visible nice range of -20 to 19. ^ ^ Before Linux 2.6, this was a scaled value based on the scheduler weighting given to this process. %ld
 * (19) The nice value (see setpriority(2)), a value in the range 19 (low priority) to -20 (high priority). %ld
 * (20) Number of threads in this process (since Linux 2.6).  Before kernel 2.6, this field was hard coded to 0 as a placeholder for an earlier removed field.  %ld
 * (21) The time the process started after system boot.  In kernels before Linux 2.6, this value was expressed in jiffies.  Since Linux 2.6, the value is expressed in clock ticks (divide by sysconf(_SC_CLK_TCK)).   *
 *      The format for this field was %lu before Linux 2.6 %llu
 * (22) Virtual memory size in bytes.  %lu
 * (23) Resident Set Size: number of pages the process has in real memory.  This is just the pages which count toward text, data, or stack space.  This does not include pages which have not been demand-loaded in, or which are swapped out.  This value is inaccurate; see /proc/[pid]/statm below.  %ld
 * (24) Current soft limit in bytes on the rss of the process; see the description of RLIMIT_RSS in getrlimit(2). %lu
 * (25) The address above which program text can run. %lu
 * (26) The address below which program text can run. %lu
 * (27) The address of the start (i.e., bottom) of the stack. %lu
 * (28) The current value of ESP (stack pointer), as found in the kernel stack page for the process.  %lu
 * (29) The current EIP (instruction pointer).  %lu
 * (30) The bitmap of pending signals, displayed as a decimal number.  Obsolete, because it does not provide information on real-time signals; use /proc/[pid]/status instead.    %lu
 * (31) The bitmap of blocked signals, displayed as a decimal number.  Obsolete, because it does not provide information on real-time signals; use /proc/[pid]/status instead.   %lu
 * (32) The bitmap of ignored signals, displayed as a decimal number.  Obsolete, because it does not provide information on real-time signals; use /proc/[pid]/status instead.     %lu
 * (33) The bitmap of caught signals, displayed as a decimal number.  Obsolete, because it does not provide information on real-time signals; use /proc/[pid]/status instead.    %lu
 * (34) This is the "channel" in which the process is waiting.  It is the address of a location in the kernel where the process is sleeping.  The corresponding symbolic name can be found in /proc/[pid]/wchan.    %lu
 * (35) Number of pages swapped **  现在不用，使用/proc/[pid]/statm 是替代品 %lu
 * (36) Cumulative nswap for child processes (deprecated; currently placeholder) (see pages swapped) %lu
 * (37) Signal to be sent to parent when we die. %d
 * (38) CPU number last executed on. %d
 * (39) Real-time scheduling priority, a number in the range 1 to 99 for processes scheduled under a real-time policy, or 0, for non-real-time processes (see sched_setscheduler(2)). %u
 * (40) Scheduling policy (see sched_setscheduler(2)).  Decode using the SCHED_* constants in linux/sched.h. %u
 * (41) Aggregated block I/O delays, measured in clock ticks (centiseconds). %llu
 * (42) Guest time of the process (time spent running a virtual CPU for a guest operating system), measured in clock ticks (divide by sysconf(_SC_CLK_TCK)). %lu
 * (43) Guest time of the process's children, measured in clock ticks (divide by sysconf(_SC_CLK_TCK)).  %ld
 * (44) Address above which program initialized and uninitialized (BSS) data are placed. %lu
 * (45) Address below which program initialized and uninitialized (BSS) data are placed. %lu
 * (46) Address above which program heap can be expanded with brk(2).   %lu
 * (47) Address above which program command-line arguments (argv) strings are placed.  %lu
 * (48) Address below program command-line arguments (argv) strings are placed.  %lu
 * (49) Address above which program environment is placed. %lu
 * (50) Address below which program environment is placed. %lu
 * (51) The thread's exit status in the form reported by waitpid(2).   %d
 */
data class ThreadStatInfo(
    var tid: Int = -1,
    // stat 输出中第二个字段（括号内的线程名），name 中可能含有空格
    var name: String = "",
    var state: String = "",
    var utime: Long = -1,
    var stime: Long = -1,
    var starttime: Long = -1,
    var guest_time: Long = -1,
    // 此线程信息是否有效
    var valid: Boolean = true,
    // 线程 cpu 占用率
    var cpuUsagePercent: Float = 0f
) {

    /**
     * Restores every field to its constructor default so one instance can be passed back as the
     * cache for the next parse without carrying old values.
     */
    fun reset() {
        tid = -1
        name = ""
        state = ""
        utime = -1
        stime = -1
        starttime = -1
        guest_time = -1
        valid = true
        cpuUsagePercent = 0f
    }

    companion object {

        /**
         * Parses one /proc stat line. When a cache is given, it is filled and returned instead of
         * a new object. On null, empty or unparsable input, the result has valid = false. A reused
         * cache then still holds its previous numeric fields, so callers must check valid before
         * reading them.
         */
        fun parseStatString(stat: String?, cache: ThreadStatInfo?) : ThreadStatInfo {
            if (stat.isNullOrEmpty()) {
                if (cache != null) {
                    cache.valid = false
                    return cache
                }
                return ThreadStatInfo(valid = false)
            }
            // The name sits between the first '(' and the last ')'. If either is missing, the
            // name stays empty and the line is split as it stands.
            val startIndex = stat.indexOf('(')
            val endIndex = stat.lastIndexOf(')')
            val name = if (startIndex != -1 && endIndex != -1) {
                stat.substring(
                    startIndex + 1, endIndex
                )
            } else ""
            // Removing the name leaves "()" in the line as its own token. That keeps the indices
            // below aligned: content[i] is the (i + 1)-th field of the stat line. For example,
            // content[13] is field 14 and content[42] is field 43.
            val line = if (name.isNotEmpty()) {
                // 线程名中可能含有空格，先移除名称再按空格切分
                stat.removeRange(startIndex + 1, endIndex)
            } else stat
            // Empty pieces from repeated spaces are dropped so that runs of spaces do not shift
            // the field indices.
            val content = line.split(' ').filter { !it.isBlank() }
            // A short line throws IndexOutOfBoundsException and a non-numeric field throws
            // NumberFormatException. Both are caught below and give an invalid result rather than
            // an exception to the caller.
            return try {
                // The cache is only overwritten field by field. If parsing fails partway, some
                // fields already hold new values while valid ends up false.
                if (cache != null) {
                    cache.tid = content[0].toInt()
                    cache.name = name
                    cache.state = content[2]
                    cache.utime = content[13].toLong()
                    cache.stime = content[14].toLong()
                    cache.starttime = content[21].toLong()
                    cache.guest_time = content[42].toLong()
                    cache.valid = true
                    cache
                } else {
                    ThreadStatInfo(
                        content[0].toInt(),
                        name,
                        content[2],
                        content[13].toLong(),
                        content[14].toLong(),
                        content[21].toLong(),
                        content[42].toLong(),
                        true
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // On failure, only the valid flag of the cache is changed. Its other fields keep
                // whatever they held before.
                if (cache != null) {
                    cache.valid = false
                    cache
                } else {
                    ThreadStatInfo(
                        valid = false
                    )
                }
            }
        }
    }

}
