/*
 * Part of the stand-in server (see StandInServer): the auto-receipt history requests (list, cancel, fare change, recent destination delete).
 */
package kr.e777.daeriya.jang1110.server;

class AutoHistoryApi
{
    static void register(StandInServer server)
    {
    }
}
