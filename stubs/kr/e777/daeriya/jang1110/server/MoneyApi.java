/*
 * Part of the stand-in server (see StandInServer): the deposit and withdrawal requests.
 */
package kr.e777.daeriya.jang1110.server;

class MoneyApi
{
    static void register(StandInServer server)
    {
    }
}
