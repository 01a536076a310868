/*
 * Part of the stand-in server (see StandInServer): the auto-receipt order requests (fare check, order, recent destinations).
 */
package kr.e777.daeriya.jang1110.server;

class AutoOrderApi
{
    static void register(StandInServer server)
    {
    }
}
